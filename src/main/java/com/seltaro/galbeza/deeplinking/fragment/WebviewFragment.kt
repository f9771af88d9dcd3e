/*
 * Hosts a WebView screen opened through navigation arguments. The fragment owns the views,
 * launchers and lifecycle, and the presenter handles URLs, headers and results. On pause, the
 * WebView state goes into a fragment-scoped ViewModel. When the view is created again, that state
 * is restored; if there is none, the presenter's start URL is loaded. Two activity-result
 * launchers pass picked files and external results back to the presenter, and showDialog moves on
 * to the PDF destination.
 */
package com.seltaro.galbeza.deeplinking.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.setVisibleIf
import dagger.hilt.android.AndroidEntryPoint
import databinding.WebviewFragmentBinding
import java.io.IOException
import deeplinking.DeepLinkStrings
import resources.ToolbarIcons

@AndroidEntryPoint
class WebviewFragment : Hilt_WebviewFragment<WebviewFragmentPresenter, WebviewFragmentBinding>(), WebviewFragmentView {

    /**
     * Scoped to this fragment, so the saved WebView Bundle lasts through view recreation and
     * configuration changes.
     */
    private val stateViewModel: WebviewStateViewModel by viewModels<WebviewStateViewModel>()
    private val args: WebviewFragmentArgs by navArgs()

    /**
     * Null before onAttach and after onDetach, so callers must handle a missing launcher.
     */
    override val activityLauncher: ActivityResultLauncher<Intent>?
        get() = contentLauncher

    private var contentLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Registered at construction, because registration must happen before the fragment is created.
     */
    private val chooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onFileChosen(it)
    }

    /**
     * A cancelled pick or a result with no URI is dropped. An IOException from the presenter while
     * it handles the URI is only printed.
     */
    private fun onFileChosen(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                result.data?.data?.let {
                    presenter.deliverFileChooserResult(data = it)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    override fun doWithWebView(obtain: (WebView) -> Unit) {
        withBinding { obtain(webviewContent) }
    }

    /**
     * Opens a system chooser for any openable file type. The picked URI comes back through
     * chooserLauncher to onFileChosen.
     */
    override fun reloadPage() {
        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
        contentSelectionIntent.type = "*/*"

        val intent = Intent.createChooser(contentSelectionIntent, "File Browser")
        chooserLauncher.launch(intent)
    }

    /**
     * Returns the from argument, not the URL the WebView has loaded.
     */
    override val currentUrl: String?
        get() = args.from

    override fun loadUrl(url: String) {
        loadUrlWithHeaders(url, presenter.authHeaders)
    }

    /**
     * Passes tilte as pdfName, and shouldDisableCross keeps its false default.
     */
    override fun showDialog(url: String, tilte: String?, cookies: String?) {
        navigateToDirection(
            findNavController(),
            WebviewToPdfDirections.newAction(
                pdfUrl = url,
                cookies = cookies,
                pdfName = tilte,
            ),
        )
    }

    /**
     * Returns true only when a WebView exists and has history. skipNextRedirect runs before
     * goBack, in list order.
     */
    override fun isBackHandled(): Boolean {
        return webView?.run {
            if (canGoBack()) {
                listOf(
                    { presenter.skipNextRedirect() },
                    { goBack() },
                ).forEach { it.invoke() }
                true
            } else {
                false
            }
        } ?: false
    }

    /**
     * Mirrors the authenticationNeeded argument rather than any live loading state.
     */
    override val isPageLoading: Boolean
        get() = args.authenticationNeeded

    // The presenter's headers win over the given ones for the same key.
    private fun loadUrlWithHeaders(url: String, headers: Map<String, String>) {
        val finalHeaders = presenter.authHeaders
        for ((key, value) in headers) {
            if (!finalHeaders.containsKey(key)) {
                finalHeaders[key] = value
            }
        }
        // Nothing loads once the binding is gone, because webView is null then.
        webView?.run {
            loadUrl(url, finalHeaders)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles request code 12. Success reloads the presenter's start URL, and any other result
        // shows the loader. Other codes fall through to the default handling.
        if (requestCode == 12) {
            if (resultCode == Activity.RESULT_OK) {
                doWithWebView { view ->
                    view.loadUrl(presenter.startUrl)
                }
            } else {
                showLoader()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun createBinding(container: ViewGroup?, attachParent: Boolean): WebviewFragmentBinding {
        // Ignores both container and attachParent.
        return WebviewFragmentBinding.inflate(layoutInflater)
    }

    override val webView: WebView?
        get() = nullableBinding?.webviewContent

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered again on every attach and cleared in onDetach, so activityLauncher is
        // non-null only while attached.
        contentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onExternalResult(result = it)
        }
    }

    /**
     * Success clears the presenter's client state. A cancel or failure shows the loader.
     */
    private fun onExternalResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            presenter.clearClientState()
        } else {
            showLoader()
        }
    }

    override fun onDetach() {
        contentLauncher = null
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        // A fresh Bundle is stored on each pause, so onViewCreated sees the state from the latest
        // pause.
        stateViewModel.savedState = Bundle().apply {
            binding.webviewContent.saveState(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            val savedState = stateViewModel.savedState
            // With saved state, the start URL is not requested again.
            if (savedState != null) {
                webviewContent.restoreState(savedState)
            } else {
                presenter.loadUrlOrPath(presenter.startUrl)
            }

            toolbar.apply {
                // Example: a null title with forceToolbarDisplay false hides the toolbar. With
                // forceToolbarDisplay true, it shows the default title string.
                setVisibleIf(args.title.isNotNull() || args.forceToolbarDisplay)
                title = args.title ?: context.getString(DeepLinkStrings.webviewDefaultTitle)
                setNavigationIcon(ToolbarIcons.navigationIcon)
                setNavigationOnClickListener { onToolbarNavigationClick(it) }
            }
        }
    }

    private fun onToolbarNavigationClick(v: View) {
        activity?.onBackPressed()
    }

    /**
     * Returns the url argument, not the title argument shown in the toolbar.
     */
    override val title: String?
        get() = args.url
}
