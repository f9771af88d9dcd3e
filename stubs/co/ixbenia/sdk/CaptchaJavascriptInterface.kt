// Stand-in for the bot-protection SDK's bridge between the captcha page and CaptchaActivity (the SDK
// is not served): the page's script hands over the cookie it got, and the activity's callback
// receives it.
package co.ixbenia.sdk

import android.webkit.JavascriptInterface

class CaptchaJavascriptInterface(private val callback: Callback) {

    fun interface Callback {
        fun onCookie(cookie: String)
    }

    @JavascriptInterface
    fun passCookie(cookie: String) {
        callback.onCookie(cookie)
    }
}
