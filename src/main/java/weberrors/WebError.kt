package weberrors

import com.garleno.logs.LogEvent

/**
 * What the web views log: failed loads by kind, a page start and a login in a web view.
 */
sealed class WebError(
    override val message: String,
    override val extras: Map<String, Any> = emptyMap(),
    override val throwable: Throwable? = null
) : LogEvent {

    class TimeoutError(message: String) : WebError(message)

    class HostLookupError(message: String) : WebError(message)

    class BadRequestError(message: String) : WebError(message)

    class FileNotFoundError(message: String) : WebError(message)

    class UnsupportedMediaTypeError(message: String) : WebError(message)

    class UnknownError(message: String) : WebError(message)

    class PageStartEvent(url: String) : WebError("Web page started", mapOf("url" to url))

    class LoginEvent(url: String?, customerId: String?, storeId: String?) : WebError(
        "Login in web view",
        mapOf("url" to (url ?: ""), "customer_id" to (customerId ?: ""), "store_id" to (storeId ?: ""))
    )
}
