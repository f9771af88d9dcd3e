/*
 * Writes store-context values into the WebView cookie store through the putCookie extension and
 * flushes afterwards, and can also blank a single cookie. saveStoreContext packs up to three
 * values into one JSON cookie. resetStoreCookies writes the store under every allowed host name,
 * plus a dated "store" cookie, and reports each value to TrackingHelper first.
 */
package app.storecontext

import android.webkit.CookieManager
import android.webkit.ValueCallback
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.model.helper.CartHelper
import com.seltaro.galbeza.tech.core.utils.TrackingHelper
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import cookies.putCookie
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

fun CookieManager.saveStoreContext(environmentManager: EnvironmentManager, store: String?, nearbyStores: String?, postalCode: String?) {
    // Without a cookie configuration nothing is written or flushed.
    val config = environmentManager.customerContextCookieConfig ?: return
    // When all three inputs are null the object is skipped, and the cookie value below becomes the
    // string "null", because toString on a null reference returns that.
    val customerContextManager = JSONObject().takeIf { store.isNotNull() || nearbyStores.isNotNull() || postalCode.isNotNull() }
    store?.let { customerContextManager?.put(config.mainStoreKey, it) }
    nearbyStores?.let { customerContextManager?.put(config.nearbyStoresKey, it) }
    postalCode?.let { customerContextManager?.put(config.postalCodeKey, it) }
    putCookie(environmentManager.apiUrl, config.key, customerContextManager.toString(), environmentManager.authBaseUrl, CartHelper.cookieExpiry(13))
    // Flush persists the in-memory cookie so a restart or an early WebView read still sees it.
    flush()
}

fun CookieManager.resetStoreCookies(environmentManager: EnvironmentManager, store: String?) {
    // Each host entry is trimmed and used as a cookie name. Its value is the store, which may be
    // null, while tracking receives an empty string in that case.
    environmentManager.allowedHosts.forEach {
        TrackingHelper.trackParameter(it.trim(), store ?: "")
        putCookie(environmentManager.apiUrl, it.trim(), store, environmentManager.authBaseUrl, CartHelper.cookieExpiry(minExpectedDays = 13))
    }
    store?.let {
        // The value joins the store with today's date as eight digits, year first, formatted with
        // the French locale.
        val value = "store=$it|dateContext=${SimpleDateFormat("yyyyMMdd", Locale.FRANCE).format(Date())}"
        TrackingHelper.trackParameter("store", value)
        putCookie(environmentManager.apiUrl, "store", value, environmentManager.authBaseUrl, CartHelper.cookieExpiry(minExpectedDays = 3))
    }
    flush()
}

fun CookieManager.expireCookie(environmentManager: EnvironmentManager, key: String, mCallBack: ValueCallback<Boolean>? = null) {
    // Only the value on authBaseUrl is blanked, with no expiry attribute. The optional callback
    // receives the platform's success flag.
    setCookie(environmentManager.authBaseUrl, "$key=", mCallBack)
}
