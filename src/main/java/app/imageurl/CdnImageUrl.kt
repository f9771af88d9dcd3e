/*
 * Wraps an image address and, when a size is requested, appends width and/or height query
 * parameters followed by fit=bounds. When no dimension is given, it returns the stored address
 * unchanged.
 */
package app.imageurl

import android.net.Uri
import android.util.Log

class CdnImageUrl(@JvmField var imageUrl: String) : ImageUrl {
    override fun buildSizedUrl(width: Int?, height: Int?): String {
        // Rewriting happens only if at least one dimension is non-null. For example, width 300
        // with a null height adds width=300 and then fit=bounds, with no height parameter.
        if (width != null || height != null) {
            val formattedUri = Uri.parse(imageUrl)
                ?.buildUpon()
                ?.let { builder ->
                    if (width != null) {
                        builder.appendQueryParameter("width", width.toString())
                    } else builder
                }
                ?.let { builder ->
                    if (height != null) {
                        builder.appendQueryParameter("height", height.toString())
                    } else builder
                }
                ?.appendQueryParameter("fit", "bounds")
                ?.build()

            return formattedUri
                .toString()
                .also { Log.d(TAG, "Formatted url of the image to be loaded : $it") }
        } else return imageUrl
    }

    companion object {
        private const val TAG = "CDNImageSizeOptimizationImpl"
    }
}
