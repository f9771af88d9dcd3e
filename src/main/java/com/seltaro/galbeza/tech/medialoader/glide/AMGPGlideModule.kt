/*
 * Registers custom Glide components at startup: GlideUrl requests are fetched over OkHttp,
 * ImageUrl models get their own stream loader, and streams can be decoded to SVG and then turned
 * into a PictureDrawable for display.
 */
package com.seltaro.galbeza.tech.medialoader.glide

import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.caverock.androidsvg.SVG
import com.bumptech.glide.module.AppGlideModule
import app.imageurl.ImageUrl
import qm.SvgDecoder
import qm.SvgDrawableTranscoder
import app.imageloader.CustomImageSizeLoaderFactory
import java.io.InputStream

class AMGPGlideModule : AppGlideModule() {
    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry,
    ) {
        // replace removes Glide's default loaders for GlideUrl to InputStream, so every GlideUrl
        // fetch goes through OkHttp.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory())
        registry.append(ImageUrl::class.java, InputStream::class.java, CustomImageSizeLoaderFactory())
        registry.register(SVG::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
        // append adds the SVG decoder after Glide's built-in stream decoders, so it ranks behind
        // them for InputStream sources.
        registry.append(InputStream::class.java, SVG::class.java, SvgDecoder())
    }
}
