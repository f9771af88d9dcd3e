package webclient

import android.webkit.WebViewClient

/**
 * The web view client of the message detail screen: pages load inside the web view itself.
 * Open so a screen can override single callbacks.
 */
open class WebClient : WebViewClient()
