package com.seltaro.galbeza.brirotia.fragments.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.inject.BasicOverlayBuilder
import app.brirotia.di.AppColors
import app.state.asComposeState
import com.seltaro.galbeza.designsytem.extensions.setContentWithLMTheme
import com.seltaro.galbeza.productpage.widgets.models.HeaderProductUi
import com.seltaro.galbeza.brirotia.fragments.home.ui.RapidScanner
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import com.seltaro.galbeza.tech.navigation.model.Media

/**
 * Scanner screen: renders RapidScanner in Compose and passes every user action to the presenter.
 */
class BrirotiaScannerFragment :
    Hilt_BrirotiaScannerFragment<BrirotiaScannerFragmentPresenter, BasicOverlayBuilder>(),
    BrirotiaScannerView {
    /**
     * Status and navigation bars both use the same colour.
     */
    override val statusBarColor: Int? = AppColors.systemBars

    override val navigationBarColor: Int? = AppColors.systemBars

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setContentWithLMTheme {
            // The state is read on each composition, so every new presenter state redraws the
            // scanner.
            val state = presenter.observeState().asComposeState().value
            // Callbacks tell the presenter first, then navigate or start the tutorial activity.
            // The product page opens with its action button disabled and no media when mediaUrl is
            // null.
            RapidScanner(
                state = state,
                onDetailedTutoClick = {
                    presenter.onDetailedTutoClick()
                    val intent = ActivitiesConstant.Brirotia.briroTiaTutorialActivityIntent(this@BrirotiaScannerFragment.requireContext())
                    this@BrirotiaScannerFragment.startActivity2(intent, false)
                },
                addToCartInManually = { presenter.onAddManuallyClick() },
                onSeeAddedItemsClick = {
                    presenter.onSeeCartClick()
                    findNavController().navigateToDirection(
                        BrirotiaScannerDirections.toBrirotiaScanner(),
                    )
                },
                onBarcodeScanned = { barcode -> presenter.onBarcodeScanned(barcode) },
                incrementQuantity = {
                    presenter.incrementQuantity()
                },
                decrementQuantity = {
                    presenter.decrementQuantity()
                },
                pdpClick = { product ->
                    presenter.onGotToPdpClick()
                    findNavController().navigateToDirection(
                        BrirotiaScannerDirections.create(
                            product = product.id,
                            isActionButtonDisabled = true,
                            header = HeaderProductUi(id = product.id, name = product.label),
                            media = product.mediaUrl?.let { Media.fromString(it) },
                        ),
                    )
                },
                updateState = { presenter.resetApiState() },
                showLoader = { showLoader() },
                clearItem = { presenter.clearAddedItem() },
                toggleOverlay = { presenter.toggleOverlayDisplay(it) },
            )
        }
    }

    /**
     * container and attachParent are ignored; the layout is inflated without a parent from the
     * fragment's layoutInflater.
     */
    override fun createBinding(
        container: ViewGroup?,
        attachParent: Boolean,
    ) = BasicOverlayBuilder.inflate(layoutInflater)
}
