/*
 * Turns WebView load failures into typed WebError warnings sent through the SDK's logs. One
 * extension maps a WebResourceError's errorCode and the other maps a WebResourceResponse's HTTP
 * statusCode. Both wrap the same caller-supplied message and fall back to UnknownError for any
 * code not listed.
 */
package com.seltaro.galbeza.tech.environment.managers

import android.webkit.WebResourceError
import android.webkit.WebResourceResponse
import android.webkit.WebViewClient
import com.garleno.core.di.CustomerMobileSDK
import com.garleno.logs.logs
import java.net.HttpURLConnection
import weberrors.WebError

internal fun WebResourceError.logWebResourceError(msg: String) {
    CustomerMobileSDK.logs.logWarning(
        when (errorCode) {
            WebViewClient.ERROR_TIMEOUT -> WebError.TimeoutError(msg)
            WebViewClient.ERROR_HOST_LOOKUP -> WebError.HostLookupError(msg)
            // An ERROR_BAD_URL code is logged as BadRequestError, the same type used for HTTP 400
            // responses.
            WebViewClient.ERROR_BAD_URL -> WebError.BadRequestError(msg)
            WebViewClient.ERROR_FILE_NOT_FOUND -> WebError.FileNotFoundError(msg)
            else -> WebError.UnknownError(msg)
        },
    )
}

internal fun WebResourceResponse.logWebResourceResponse(msg: String) {
    CustomerMobileSDK.logs.logWarning(
        when (statusCode) {
            HttpURLConnection.HTTP_BAD_REQUEST -> WebError.BadRequestError(msg)
            // HTTP 408 and 504 both become TimeoutError, so the logged type does not tell a client
            // timeout from a gateway timeout.
            HttpURLConnection.HTTP_CLIENT_TIMEOUT -> WebError.TimeoutError(msg)
            HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> WebError.TimeoutError(msg)
            HttpURLConnection.HTTP_UNSUPPORTED_TYPE -> WebError.UnsupportedMediaTypeError(msg)
            else -> WebError.UnknownError(msg)
        },
    )
}
