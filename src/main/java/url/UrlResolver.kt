/*
 * Returns the URL exactly as given, whatever the context, including null.
 */
package url

import android.content.Context

object UrlResolver {
    fun resolveUrl(originalUrl: String, context: Context?) = originalUrl
}
