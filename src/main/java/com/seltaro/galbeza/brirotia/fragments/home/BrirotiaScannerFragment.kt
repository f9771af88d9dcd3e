/*
 * Hosts the rapid scanner screen as Compose content inside a view binding. Once the view is
 * created, it reads the presenter's state and hands it to the RapidScanner composable together
 * with a set of callbacks. Each callback reports the user action to the presenter first; the help,
 * cart and product callbacks then open the tutorial activity or navigate with
 * BrirotiaScannerDirections. Scanning, quantity changes, overlay toggling, API state reset and
 * sheet closing are left to the presenter.
 */
package com.seltaro.galbeza.brirotia.fragments.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.binding2.ComposeScreenBinding
import app.brirotia.di.AppColors
import app.state.asComposeState
import com.seltaro.galbeza.designsytem.extensions.setContentWithLMTheme
import com.seltaro.galbeza.productpage.widgets.models.HeaderProductUi
import com.seltaro.galbeza.brirotia.fragments.home.ui.RapidScanner
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import com.seltaro.galbeza.tech.navigation.model.Media

internal class BrirotiaScannerFragment :
    Hilt_BrirotiaScannerFragment<BrirotiaScannerFragmentPresenter, ComposeScreenBinding>(),
    BrirotiaScannerView {
    /**
     * Status bar and navigation bar share the same colour, AppColors.systemBars.
     */
    override fun getStatusBarColor(): Int? = AppColors.systemBars

    override fun getNavigationBarColor(): Int? = AppColors.systemBars

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Content is set only after super.onViewCreated, so the base setup has run first.
        binding.composeView.setContentWithLMTheme {
            // The presenter's stateSubject is read as Compose state, and its current value is what
            // RapidScanner draws.
            val state = presenter.stateSubject.asComposeState().value
            // The product callback opens the product page with its action button disabled, a
            // header from the product's id and label, and media only when mediaUrl is non-null.
            // When the fragment has no activity, onBackClick does nothing.
            RapidScanner(
                state = state,
                onHelpClick = {
                    presenter.onDetailedTutoClick()
                    val intent = ActivitiesConstant.Brirotia.briroTiaTutorialActivityIntent(this@BrirotiaScannerFragment.requireContext())
                    this@BrirotiaScannerFragment.startActivity2(intent, false)
                },
                onManualTypingClick = { presenter.onAddManuallyClick() },
                onCartClick = {
                    presenter.onSeeCartClick()
                    findNavController().navigateToDirection(
                        BrirotiaScannerDirections.toBrirotiaScanner(),
                    )
                },
                onValidateBarcode = { barcode -> presenter.onBarcodeScanned(barcode) },
                incrementQuantityClick = {
                    presenter.incrementQuantity()
                },
                decrementQuantityClick = {
                    presenter.decrementQuantity()
                },
                onProductClick = { product ->
                    presenter.onGotToPdpClick()
                    findNavController().navigateToDirection(
                        BrirotiaScannerDirections.create(
                            product = product.id,
                            isActionButtonDisabled = true,
                            header = HeaderProductUi(id = product.id, label = product.label),
                            media = product.mediaUrl?.let { Media.fromString(it) },
                        ),
                    )
                },
                resumeScanner = { presenter.resetApiState() },
                onBackClick = { activity?.onBackPressed() },
                onBottomSheetClose = { presenter.removeAddedItem() },
                toggleOverlayDisplay = { presenter.toggleOverlayDisplay(it) },
            )
        }
    }

    /**
     * container and attachParent are ignored; the binding is inflated from the fragment's own
     * layoutInflater with no parent.
     */
    override fun createBinding(
        container: ViewGroup?,
        attachParent: Boolean,
    ) = ComposeScreenBinding.inflate(layoutInflater)
}
