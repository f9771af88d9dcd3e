/*
 * Builds CdnImageUrl instances from a media href or a raw string, yielding null when the input or
 * its href is null.
 */
package app.imageurl

import com.seltaro.galbeza.tech.navigation.model.Media

object ImageUrlFactory {
    fun fromMedia(imageAccessor: Media?): ImageUrl? =
        imageAccessor?.href?.let(::CdnImageUrl)

    fun fromUrl(url: String?): ImageUrl? = url?.let(::CdnImageUrl)
}
