/*
 * A Glide ResourceDecoder from InputStream to AndroidSVG's SVG, wrapped in a SimpleResource of the
 * type SvgDrawableTranscoder takes.
 */
package qm

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.request.target.Target
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import java.io.IOException
import java.io.InputStream

/**
 * Decodes an InputStream into an SVG, sized to the requested width and height unless Glide asks
 * for the original size.
 */
class SvgDecoder : ResourceDecoder<InputStream, SVG> {

    /**
     * Accepts every stream, so a non-SVG source is rejected only when parsing fails in decode.
     */
    override fun handles(source: InputStream, options: Options): Boolean = true

    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<SVG> {
        try {
            val svg = SVG.getFromInputStream(source)
            // SIZE_ORIGINAL keeps the parsed size; otherwise, for width 200, the document width
            // becomes 200f.
            if (width != Target.SIZE_ORIGINAL) svg.documentWidth = width.toFloat()
            if (height != Target.SIZE_ORIGINAL) svg.documentHeight = height.toFloat()
            return SimpleResource(svg)
        } catch (e: SVGParseException) {
            // Rethrown as IOException, the checked type decode may throw to Glide for a bad
            // stream.
            throw IOException("Cannot load SVG from stream", e)
        }
    }
}
