/*
 * Draws the cart screen through the BrirotiaCartGraph composable and turns each of its callbacks
 * into a presenter call or a navigation step. The fragment keeps no cart state of its own.
 */
package com.seltaro.galbeza.brirotia.fragments.cart

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.seltaro.galbeza.productpage.widgets.models.HeaderProductUi
import com.seltaro.galbeza.brirotia.fragments.cart.ui.BrirotiaCartGraph
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.navigation.model.Media
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects into the generated Hilt_BrirotiaCartFragment base, which is typed by the state and
 * presenter used below.
 */
@AndroidEntryPoint
class BrirotiaCartFragment : Hilt_BrirotiaCartFragment<BrirotiaCartState, BrirotiaCartPresenter>(), BrirotiaCartView {

    /**
     * Called with each state to draw. The callbacks change nothing here and only forward events to
     * the presenter.
     */
    @Composable
    override fun Content(state: BrirotiaCartState) {
        // Swipe deletion takes three presenter calls: a swipe starts a cancellable delete,
        // onCancelSwipeItem cancels pending deletions, and onCancellationDismissed validates the
        // last one. A product tap builds the product page direction from its id and label, and
        // media stays null when mediaUrl is null. Back goes through activity?, so it does nothing
        // once the fragment is detached.
        BrirotiaCartGraph(
            state = state,
            incrementQuantityClick = { presenter.incrementQuantity(it) },
            decrementQuantityClick = { presenter.decrementQuantity(it) },
            onSwipeItem = { presenter.cancellableDeleteProduct(it) },
            onCancelSwipeItem = { presenter.cancelDeletions() },
            onCancellationDismissed = { presenter.validateLastDeletion() },
            deleteProduct = { presenter.deleteProduct(it.uid) },
            onItemClick = { product ->
                val navController = findNavController()
                val productCard = HeaderProductUi(product.id, product.label)
                val media = product.mediaUrl?.let { Media.fromString(it) }
                val direction = BrirotiaCartFragmentDirections.toProductPage(
                    product = product.id,
                    header = productCard,
                    media = media,
                )
                navigateToDirection(navController, direction)
            },
            showDialog = { presenter.showDialog(it) },
            hideDialog = { presenter.hideDialog() },
            onLoyaltyClick = { presenter.onApplyDiscountClick() },
            pay = { presenter.onPayClick() },
            onRetryClicked = { presenter.getCurrentUserCart() },
            onAnimationStarted = { presenter.onAnimationStarted() },
            onBackPressed = { activity?.onBackPressed() },
        )
    }
}
