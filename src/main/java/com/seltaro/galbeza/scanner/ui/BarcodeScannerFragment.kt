/*
 * Shows the barcode scanner screen through Compose and decides where each scan outcome leads. A
 * found product opens a product sheet activity. A redirect whose type is "product" goes back to
 * the presenter for a barcode check. Any other deep link or redirect is returned to the calling
 * activity as a RESULT_OK extra, and that activity then finishes. The two bar color fields are
 * state shared between the camera permission callback in Content, which rewrites them, and the
 * getters, which expose them.
 */
package com.seltaro.galbeza.scanner.ui

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.seltaro.galbeza.scanner.ScannerColors
import com.seltaro.galbeza.scanner.model.ScannerDeepLink
import com.seltaro.galbeza.scanner.model.ScannerError
import com.seltaro.galbeza.scanner.model.ScannerProduct
import com.seltaro.galbeza.scanner.model.ScannerRedirect
import com.seltaro.galbeza.scanner.model.ScannerResult
import com.seltaro.galbeza.scanner.model.ScannerType
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.openAppSettings
import com.seltaro.galbeza.tech.core.extensions.setSystemBarsColor
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import com.seltaro.galbeza.tech.navigation.productsheet.createProductSheetIntent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BarcodeScannerFragment : Hilt_BarcodeScannerFragment<ScanInfoState, BarcodeScannerPresenter>(),
    ScannerCallback {

    /**
     * Both bars start with the granted color, so the getters return it until a permission callback
     * runs.
     */
    private var statusBarColor: Int? = ScannerColors.cameraGrantedBarColor
    private var navBarColor: Int? = ScannerColors.cameraGrantedBarColor

    override fun getStatusBarColor(): Int? = statusBarColor
    override fun getNavigationBarColor(): Int? = navBarColor

    /**
     * The branches are checked in order. A ScannerRedirect with type "product" is caught by the
     * second branch, so only other redirects reach the third. A result that matches no branch does
     * nothing.
     */
    override fun onScannerResult(scannerResult: ScannerResult) {
        when {
            scannerResult is ScannerProduct -> onProductFound(scannerResult.product)
            scannerResult is ScannerRedirect && scannerResult.redirect.type == "product" -> {
                presenter.checkIfBarcodeIsLmProduct(scannerResult.redirect.value)
            }
            scannerResult is ScannerDeepLink || scannerResult is ScannerRedirect -> {
                val intent = Intent().apply {
                    putExtra("scannerResult", scannerResult)
                }
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            }
        }
    }
    override fun onScannerError(scannerError: ScannerError) {
        // Errors that are not network errors send the user to the camera scanner's no-result screen. Network errors
        // end the activity with RESULT_CANCELED and the "scannerError" extra.
        if (!scannerError.isNetworkError) {
            findNavController().navigateToDirection(
                ScannerDirections.toNoResults(ScannerType.CAMERA)
            )
        } else {
            val intent = Intent().apply {
                putExtra("scannerError", scannerError)
            }
            requireActivity().setResult(Activity.RESULT_CANCELED, intent)
            requireActivity().finish()
        }
    }

    /**
     * Tracking runs before the intent is built. A scan is therefore counted even when
     * createProductSheetIntent returns null and no sheet opens.
     */
    override fun onProductFound(product: Product) {
        presenter.trackValidScan(product)
        val intent = requireActivity().createProductSheetIntent(product.id)
        intent?.let {
            activityHost.startActivity2(it, false)
        }
    }

    /**
     * This only stores the value. The visible bars change only through the setSystemBarsColor
     * calls in Content.
     */
    override fun setStatusBarColor(color: Int?) {
        statusBarColor = color
    }

    fun setNavBarColor(color: Int?) {
        navBarColor = color
    }

    /**
     * In order, the five lambdas track the click and open the help activity, send a scanned
     * barcode to the presenter for analysis, go back, open the app settings, and react to camera
     * permission changes.
     */
    @Composable
    override fun Content(state: ScanInfoState) {
        ScannerInfo(
            state,
            {
                presenter.trackProductInfoClick()
                val intent: Intent = with(ActivitiesConstant.App) {
                    requireActivity().scannerHelpActivityIntent()
                }
                startActivity2(intent, false)
            },
            { barcode -> presenter.analyseBarcode(barcode) },
            { activity?.onBackPressed() },
            { requireActivity().openAppSettings() },
            { cameraPermissionState ->
                when (cameraPermissionState) {
                    CameraPermissionState.Granted -> {
                        setStatusBarColor(ScannerColors.cameraGrantedBarColor)
                        setNavBarColor(ScannerColors.cameraGrantedBarColor)
                        activity?.setSystemBarsColor(ContextCompat.getColor(requireContext(), ScannerColors.cameraGrantedBarColor))
                    }
                    else -> {
                        setStatusBarColor(ScannerColors.cameraDeniedBarColor)
                        setNavBarColor(ScannerColors.cameraDeniedBarColor)
                        activity?.setSystemBarsColor(ContextCompat.getColor(requireContext(), ScannerColors.cameraDeniedBarColor))
                    }
                }
            }
        )
    }

    companion object
}
