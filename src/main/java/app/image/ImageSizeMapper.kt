/*
 * Coil mapper that turns an ImageUrl into a string URL sized for the request, passing pixel
 * dimensions when Coil knows them.
 */
package app.image

import app.imageurl.ImageUrl
import coil.map.Mapper
import coil.request.Options
import coil.size.Dimension

/**
 * Build the final image URL for the given image size.
 */
class ImageSizeMapper : Mapper<ImageUrl, String> {
    override fun map(data: ImageUrl, options: Options): String {
        // Int.MIN_VALUE marks a non-pixel dimension and then becomes null; for example, a 300px
        // width gives 300, while an undefined width gives null.
        val width = options.size.width.let { if (it is Dimension.Pixels) it.px else Int.MIN_VALUE }.takeIf { it != Int.MIN_VALUE }
        val height = options.size.height.let { if (it is Dimension.Pixels) it.px else Int.MIN_VALUE }.takeIf { it != Int.MIN_VALUE }
        return data.buildSizedUrl(width, height)
    }
}
