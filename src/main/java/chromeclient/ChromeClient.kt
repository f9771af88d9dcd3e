package chromeclient

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Chrome client of the message detail screen. A page's request for a new window opens the link
 * it was made from outside the app, through the given activity; without an activity or a link it
 * is refused.
 */
open class ChromeClient(private val activity: Activity?) : WebChromeClient() {
    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        val url = view.hitTestResult.extra ?: return false
        val host = activity ?: return false
        host.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        return false
    }
}
