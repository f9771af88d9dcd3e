/*
 * Builds CustomImageSizeLoader instances for Glide, giving each one the GlideUrl-to-stream loader
 * from the multi-factory and the one model cache this factory owns.
 */
package app.imageloader

import app.imageurl.ImageUrl
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.InputStream

class CustomImageSizeLoaderFactory : ModelLoaderFactory<ImageUrl, InputStream> {

    /**
     * Holds up to 500 resolved URLs and lives on the factory, so every loader it builds shares the
     * same entries.
     */
    private val cache: ModelCache<ImageUrl, GlideUrl> = ModelCache(500L)

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<ImageUrl, InputStream> {
        return CustomImageSizeLoader(multiFactory.build(GlideUrl::class.java, InputStream::class.java), cache)
    }

    override fun teardown() {
        // No resources to clean up
    }
}
