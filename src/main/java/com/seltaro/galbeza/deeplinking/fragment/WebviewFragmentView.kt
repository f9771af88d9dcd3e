/*
 * The screen contract the presenter drives: it reaches the WebView, loads or reloads pages, reads
 * the URL, title and loading state, launches activities and opens dialogs.
 */
package com.seltaro.galbeza.deeplinking.fragment

import android.content.Intent
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import app.base.ui.FragmentBase

interface WebviewFragmentView : FragmentBase {

    /**
     * Nullable, so there may be no WebView to use.
     */
    val webView: WebView?
    fun doWithWebView(callback: (webView: WebView) -> Unit)
    fun loadUrl(url: String)
    val currentUrl: String?
    val isPageLoading: Boolean
    val title : String?
    val activityLauncher : ActivityResultLauncher<Intent>?
    fun getActivity(): FragmentActivity?
    fun reloadPage()

    fun showDialog(url : String, title : String?, cookies : String?)
}
