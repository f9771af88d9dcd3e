/*
 * Formats a request as method•URL, adding body length and media type unless the body is absent, or
 * untyped with zero length.
 */
package http.logging

import java.io.IOException

import okhttp3.Request

internal fun describeRequest(request: Request): String {
    val method = request.method
    val url = request.url
    val body = request.body ?: return "$method•$url"
    val length = try {
        body.contentLength()
    } catch (e: IOException) {
        0L
    }
    val mediaType = body.contentType()
    return if (mediaType == null && length == 0L) {
        "$method•$url"
    } else {
        "$method•$url•$length•$mediaType"
    }
}
