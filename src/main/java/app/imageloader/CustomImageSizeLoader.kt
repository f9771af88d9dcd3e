/*
 * Lets Glide load ImageUrl models: BaseGlideUrlLoader asks getUrl for a URL matching the target
 * size, caches it in the model cache and streams it through the wrapped GlideUrl loader.
 */
package app.imageloader

import app.imageurl.ImageUrl
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import java.io.InputStream

class CustomImageSizeLoader(
    concreteLoader: ModelLoader<GlideUrl, InputStream>,
    modelCache: ModelCache<ImageUrl, GlideUrl>
) : BaseGlideUrlLoader<ImageUrl>(concreteLoader, modelCache) {

    override fun getUrl(
        model: ImageUrl,
        width: Int,
        height: Int,
        options: Options
    ): String? {
        return model.buildSizedUrl(width, height)
    }

    /**
     * Claims every ImageUrl model, so this loader is never skipped for one.
     */
    override fun handles(customImageSize: ImageUrl): Boolean {
        return true
    }
}
