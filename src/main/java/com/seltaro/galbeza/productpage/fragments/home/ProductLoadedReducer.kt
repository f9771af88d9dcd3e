/*
 * Turns a loaded product and its geolocation info into the success state. The presenter rebuilds
 * the item list from the current items and builds the footer from the product.
 */
package com.seltaro.galbeza.productpage.fragments.home

import com.seltaro.galbeza.productpage.fragments.home.compose.ProductHomeState
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.tech.navigation.productonmap.model.GeolocationInfo
import app.result.Result

private class ProductLoadedReducer(
    private val presenter: ProductHomePresenter,
    private val productResponse: Product,
    private val geolocationInfo: GeolocationInfo,
) : (ProductHomeState) -> ProductHomeState {

    /**
     * The favorite toggle is on only when both the country's global wishlist flag and the
     * product's addToShoppingListEnabled are true. For example, global on and product off leaves
     * it disabled. Other wishlistState fields carry over unchanged.
     */
    override fun invoke(state: ProductHomeState): ProductHomeState = with(state) {
        copy(
            title = productResponse.label,
            items = presenter.forwardBuildItems(items, productResponse, geolocationInfo),
            apiState = Result.Success,
            wishlistState = wishlistState.copy(
                isFavoriteEnabled = presenter.countryConfigManager.isWishlistGlobalEnabled
                        && productResponse.addToShoppingListEnabled,
            ),
            footerItem = presenter.forwardBuildFooter(productResponse),
        )
    }
}
