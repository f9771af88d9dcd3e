package cookies

import android.webkit.CookieManager

/**
 * Writes cookies for the web views and the API through the app's CookieManager.
 */
object CookieHelper {

    /**
     * Sets `key=value` on [url] for [domain] and path "/", expiring at [expiry] (a cookie date),
     * marked secure when [secure] is true.
     */
    fun setCookie(
        cookieManager: CookieManager,
        url: String,
        key: String,
        value: String?,
        domain: String,
        expiry: String,
        secure: Boolean
    ) {
        val cookie = "$key=${value.orEmpty()}; domain=$domain; path=/; expires=$expiry" + if (secure) "; secure" else ""
        cookieManager.setCookie(url, cookie)
    }
}

/**
 * Sets a secure `key=value` cookie on [url] for [domain], expiring at [expiry].
 */
fun CookieManager.putCookie(url: String, key: String, value: String?, domain: String, expiry: String) =
    CookieHelper.setCookie(this, url, key, value, domain, expiry, true)
