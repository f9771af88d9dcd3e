/*
 * Shows the screen reached when a scan gives no result, with the content chosen from the scanner
 * type in the navigation arguments. The presenter decides on view creation whether to call
 * showNfcError or showScannerError. Each one fills the same info block and the same two button
 * labels from different resources. Three clicks lead away from the screen. The image opens the
 * main activity. The action button restarts the scanner and closes this activity. The title text
 * starts a manual search, either through a redirection or by returning a canceled result to the
 * caller.
 */
package com.seltaro.galbeza.scanner.noresult

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.navArgs
import app.base.ui.ToolbarHost
import com.seltaro.galbeza.deeplinking.model.RedirectionRemote
import com.seltaro.galbeza.deeplinking.model.RedirectionType
import com.seltaro.galbeza.deeplinking.model.extension.process
import com.seltaro.galbeza.deeplinking.model.extension.toRedirection
import com.seltaro.galbeza.scanner.DrawableRes
import com.seltaro.galbeza.scanner.StringRes
import com.seltaro.galbeza.scanner.model.ScannerType
import com.seltaro.galbeza.tech.core.extensions.getStringRes
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.AppBarScreenBinding

@AndroidEntryPoint
class ScannerNoResultFragment : Hilt_ScannerNoResultFragment<ScannerNoResultPresenter, AppBarScreenBinding>(), ScannerNoResultView {

    companion object {
        /**
         * Extra key set to true in the canceled result intent when the user chooses manual search,
         * so the calling activity can tell that case apart from a plain cancel.
         */
        private const val SHOW_NODES = "scannerShowNodes"
    }

    /**
     * Read lazily from the fragment arguments, so getScannerType throws if the scannerType
     * argument is missing or null.
     */
    private val args: ScannerNoResultFragmentArgs by navArgs()

    override fun getScannerType(): ScannerType = args.scannerType

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        safeBinding.toolbar.setTitle(getString(StringRes.noResultTitle))
        safeBinding.toolbar.setNavigationOnClickListener(::onBackClick)
        safeBinding.imageView.setOnClickListener(::onHomeClick)
        safeBinding.actionButton.setOnClickListener(::onStartScannerClick)
        safeBinding.titleText.setOnClickListener(::onRedirectClick)
    }

    override fun createBinding(container: ViewGroup?, attachParent: Boolean): AppBarScreenBinding {
        return AppBarScreenBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        (activityHost as? ToolbarHost)?.setToolbarVisible(false)
    }

    /**
     * The two show methods differ only in the resources they use; both set title, info, message
     * and illustration, then the labels of the action and manual-search buttons.
     */
    override fun showScannerError() = with(safeBinding) {
        infoBlock.apply {
            title = getStringRes(StringRes.scanErrorTitle)
            info = getStringRes(StringRes.scanErrorInfo)
            message = getStringRes(StringRes.scanErrorMessage)
            drawableRes = DrawableRes.scanErrorIllustration
        }
        actionButton.text = infoBlock.getStringRes(StringRes.scanErrorScanButton)
        titleText.text = infoBlock.getStringRes(StringRes.scanErrorSearchButton)
    }

    override fun showNfcError() = with(safeBinding) {
        infoBlock.apply {
            title = getStringRes(StringRes.nfcErrorTitle)
            info = getStringRes(StringRes.nfcErrorInfo)
            message = getStringRes(StringRes.nfcErrorMessage)
            drawableRes = DrawableRes.nfcErrorIllustration
        }
        actionButton.text = infoBlock.getStringRes(StringRes.nfcErrorScanButton)
        titleText.text = infoBlock.getStringRes(StringRes.nfcErrorSearchButton)
    }

    private fun onRedirectClick(view: View) {
        val presenter = presenter
        presenter.trackSearchManuallyClick()

        // The infix and binds tighter than ==, so this isolates the NEW_TASK bit. When the host
        // was launched in a new task, the screen navigates to the universes redirection itself
        // instead of handing a result back.
        if (requireActivity().intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK == Intent.FLAG_ACTIVITY_NEW_TASK) {
            val remote = RedirectionRemote(null, null, RedirectionType.UNIVERSES)
            // navigate returns Unit, so the elvis fallback to toRedirection().process runs only
            // when toUri gives null.
            remote.toUri()?.let {
                val rootNavDirection = NavDeepLinkRequest.Builder.fromUri(it).build()
                navController.navigate(rootNavDirection)
            } ?: remote.toRedirection().process(this)
            return
        }

        // Otherwise the manual search is reported as RESULT_CANCELED with the SHOW_NODES extra,
        // and then the activity is finished.
        with(requireActivity()) {
            val intent = Intent().also {
                it.putExtra(SHOW_NODES, true)
            }
            setResult(Activity.RESULT_CANCELED, intent)
        }

        requireActivity().finish()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onBackClick(view: View) {
        activity?.onBackPressed()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onHomeClick(view: View) {
        // Opens the main activity without finishing this one.
        val intent = ActivitiesConstant.App.mainActivityIntent(requireActivity())
        startActivity(intent)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onStartScannerClick(view: View) {
        val presenter = presenter
        presenter.trackScanAgainClick()

        // Restarts the scanner in camera mode and keeps the current intent flags.
        // FLAG_ACTIVITY_FORWARD_RESULT passes this activity's result target to the new one, so the
        // original caller still receives the scan result once this activity finishes.
        activity?.let {
            ActivitiesConstant.App.startScannerActivity(it) {
                action = "ACTION_START_CAMERA"
                flags = it.intent.flags.or(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            }
        }
        activityHost.finish()
    }
}
