/*
 * Draws the product at a given index of a fixed wishlist as a ProductWishListItem and passes all
 * five callbacks through unchanged. The location control is visible only when the state's
 * product-location feature flag is true and the find-in-store check on the shared visibility state
 * also passes. Because && evaluates the feature flag first, that check is skipped while the flag
 * is false.
 */
package com.seltaro.galbeza.wishlist.details.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.seltaro.galbeza.wishlist.model.ProductWishList

class NotSoldProductWishListItemContent(
    private val items: List<ProductWishList>,
    private val state: WishlistDetailState,
    private val onAddToCart: (ProductWishList) -> Unit,
    private val onLocateItem: (ProductWishList) -> Unit,
    private val onRemoveProduct: (ProductWishList) -> Unit,
    private val onProductClick: (ProductWishList) -> Unit,
    private val openQuantitySheet: (ProductWishList) -> Unit,
    private val findInStoreVisibilityDelegate: State<Boolean>
) {
    /**
     * The index must be within items, or the lookup throws. The scope is not read.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Store selection and the feature flag are read through the state reference captured at
        // construction, each time this recomposes.
        ProductWishListItem(
            product = items[index],
            isContextStoreSelected = state.isContextStoreSelected,
            isLocationVisible = state.isStoreWithProductLocationFeature &&
                isFindInStoreVisible(findInStoreVisibilityDelegate),
            onAddToCart = onAddToCart,
            onLocateItem = onLocateItem,
            onRemoveProduct = onRemoveProduct,
            onProductClick = onProductClick,
            openQuantitySheet = openQuantitySheet
        )
    }
}
