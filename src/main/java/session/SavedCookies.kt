package session

import android.webkit.CookieManager
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager
import com.seltaro.galbeza.tech.core.model.helper.CartHelper
import cookies.putCookie

/**
 * Preference holding the cookies kept for the web views, each as "name=value".
 */
const val SAVED_COOKIES_KEY = "saved_cookies"

/**
 * Sets the cookies kept in the preferences on domain (13 days), so a web view opened next starts
 * with them.
 */
fun CookieManager.applySavedCookies(preferences: SharedPreferencesManager, domain: String) {
    preferences.getStringSet(SAVED_COOKIES_KEY, null)?.forEach { cookie ->
        val nameValue = cookie.split("=", limit = 2)
        if (nameValue.size == 2) {
            putCookie(domain, nameValue[0], nameValue[1], domain, CartHelper.cookieExpiry(13))
        }
    }
    flush()
}
