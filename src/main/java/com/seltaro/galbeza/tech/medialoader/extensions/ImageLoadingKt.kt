/*
 * Loads images into ImageViews, through Glide for media items, URLs and files and through Coil for
 * one URL loader. Each loader is a null-safe extension: a null view or a null context does
 * nothing. The media and URL loaders also skip the load when the view's context is an Activity
 * that is already destroyed. The Glide loaders share one flow: build the request, apply the
 * options (error placeholder and error image by default), let the optional transform replace the
 * builder, then bind the request to the view.
 */
package com.seltaro.galbeza.tech.medialoader.extensions

import android.app.Activity
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.seltaro.galbeza.tech.navigation.model.Media
import app.imageurl.ImageUrlFactory
import media.di.PlaceholderIcons
import java.io.File

fun <T : ImageView?> T.loadMediaList( medias: List<Media>?
                                    , requestOptions: RequestOptions = RequestOptions.placeholderOf(PlaceholderIcons.errorRes)
                                        .error(PlaceholderIcons.errorRes)
                                    , transform: (RequestBuilder<*>.()->RequestBuilder<*>?)? = null
) {
    // Only the first item is shown; a null or empty list passes null media on, which
    // ImageUrlFactory turns into the request data.
    this?.loadMedia( medias?.firstOrNull()
                   , requestOptions
                   , transform )
}

fun <T : ImageView?> T.loadMedia( media: Media?
                                , requestOptions: RequestOptions = RequestOptions.placeholderOf(PlaceholderIcons.errorRes)
                                    .error(PlaceholderIcons.errorRes)
                                , transform: (RequestBuilder<*>.()->RequestBuilder<*>?)? = null
) {
    this?.run {
        context?.let { context ->
            when ((context as? Activity)?.isDestroyed) {
                // isDestroyed is null when the context is not an Activity, so such contexts load
                // as if the Activity were alive.
                false, null -> {
                    var request: RequestBuilder<*> = Glide.with(context)
                        .load(ImageUrlFactory.fromMedia(media))
                        .apply(requestOptions)
                    if (transform != null) {
                        // A transform that returns null leaves the builder unchanged, so the
                        // lambda can choose to apply nothing.
                        request = request.transform() ?: request
                    }
                    // Binding to the view makes Glide replace any earlier request on this same
                    // view.
                    request.into(this)
                }
                true -> Unit
            }
        }
    }
}

fun <T : ImageView?> T.loadUrlWithCoil(
    url: String?
    , builder: ImageRequest.Builder.()->Unit = {}
) {
    this?.run {
        context?.let { context ->
            when ((context as? Activity)?.isDestroyed) {
                false, null -> {
                    val data = ImageUrlFactory.fromUrl(url)
                    // The caller's builder block is applied after data and target, so it can
                    // override either before the request is built and enqueued.
                    Coil.imageLoader(context)
                        .enqueue(ImageRequest.Builder(context)
                              .data(data)
                              .target(this)
                              .apply(builder)
                              .build()
                          )
                }
                true -> Unit
            }
        }
    }
}

fun <T : ImageView?> T.loadUrl( url: String?
                              , requestOptions: RequestOptions = RequestOptions.placeholderOf(PlaceholderIcons.errorRes)
                                  .error(PlaceholderIcons.errorRes)
                              , transform: (RequestBuilder<*>.()->RequestBuilder<*>?)? = null
) {
    this?.run {
        context?.let { context ->
            when ((context as? Activity)?.isDestroyed) {
                false, null -> {
                    // Unlike the other Glide loaders, the request is started from the view itself
                    // rather than from its context.
                    var request: RequestBuilder<*> = Glide.with(this)
                        .load(ImageUrlFactory.fromUrl(url))
                        .apply(requestOptions)
                    if (transform != null) {
                        request = request.transform() ?: request
                    }
                    request.into(this)
                }
                true -> Unit
            }
        }
    }
}

fun <T : ImageView?> T.loadFile(
    file: File?
    , requestOptions: RequestOptions = RequestOptions.placeholderOf(PlaceholderIcons.errorRes)
        .error(PlaceholderIcons.errorRes)
    , transform: (RequestBuilder<*>.()->RequestBuilder<*>?)? = null
) {
    // Files skip the destroyed-Activity check; only a null view or a null context stops the load.
    this?.run {
        context?.let { context ->
            var request: RequestBuilder<*> = Glide.with(context)
                .load(file)
                .apply(requestOptions)
            if (transform != null) {
                request = request.transform() ?: request
            }
            request.into(this)
        }
    }
}
