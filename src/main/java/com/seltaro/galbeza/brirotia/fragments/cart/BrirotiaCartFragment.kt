package com.seltaro.galbeza.brirotia.fragments.cart

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.seltaro.galbeza.productpage.widgets.models.HeaderProductUi
import com.seltaro.galbeza.brirotia.fragments.cart.ui.BrirotiaCartGraph
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.navigation.model.Media
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BrirotiaCartFragment : Hilt_BrirotiaCartFragment<BrirotiaCartState, BrirotiaCartPresenter>(), BrirotiaCartView {

    @Composable
    override fun Content(state: BrirotiaCartState) {
        BrirotiaCartGraph(
            state = state,
            onIncrementQuantity = { presenter.incrementQuantity(it) },
            onDecrementQuantity = { presenter.decrementQuantity(it) },
            onProductClick = { presenter.onItemClick(it) },
            onShowCancelDeletion = { presenter.cancelDeletions() },
            onShowValidateDeletion = { presenter.validateLastDeletion() },
            onValidateDeletion = { presenter.deleteProduct(it.uid) },
            onProductSecondaryClick = { product ->
                val navController = findNavController()
                val productCard = HeaderProductUi(product.id, product.label)
                val media = product.mediaUrl?.let { Media.fromString(it) }
                val direction = BrirotiaCartFragmentDirections.toProductPage(
                    barcode = product.id,
                    loadByBarcode = true,
                    headerProductCard = productCard,
                    cachedMedia = media,
                )
                navigateToDirection(navController, direction)
            },
            onProductLongClick = { presenter.onItemLongClick(it) },
            onDismissDialog = { presenter.hideDialog() },
            onApplyDiscount = { presenter.onApplyDiscountClick() },
            onPayClick = { presenter.onPayClick() },
            onGetCurrentUserCart = { presenter.getCurrentUserCart() },
            onAnimationStarted = { presenter.onAnimationStarted() },
            onShowLoader = { showLoader() },
        )
    }
}
