/*
 * Chooses what the wishlist detail screen renders from its state. A loader shows while the API
 * result is loading. Once the state is past its initial value, it shows either an empty-wishlist
 * screen with an add-product button or the full detail screen. It returns a composable lambda
 * instead of being composable itself, so the callbacks are captured when the lambda is built and
 * used at every composition.
 */
package com.seltaro.galbeza.wishlist.details.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaLoader
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.wishlist.compose.EmptyWishlistScreen
import com.seltaro.galbeza.wishlist.model.ProductWishList
import app.resources3.DrawableRes
import app.resources3.StringRes
import app.result.Result

internal fun wishlistDetailContent(
    state: WishlistDetailState,
    onAddAllToCart: () -> Unit,
    onAddToCart: (ProductWishList) -> Unit,
    onLocateItem: (ProductWishList) -> Unit,
    onRemoveProduct: (ProductWishList) -> Unit,
    onProductClick: (ProductWishList) -> Unit,
    onFindInStoreClick: () -> Unit,
    trackStoreInStoreFeatureDisplay: () -> Unit,
    onRemoveNotSoldProducts: (List<ProductWishList>) -> Unit,
    onSelectContextStoreClick: () -> Unit,
    openQuantitySheet: (ProductWishList) -> Unit,
    onAddProductClick: () -> Unit,
): @Composable () -> Unit = {
    if (state.apiState == Result.Loading) {
        // The loader does not replace the content. It is emitted alongside whatever the branch
        // below renders. While state.initial is true and nothing is loading, nothing is emitted at
        // all.
        CmaLoader()
    }
    if (!state.initial) {
        // Empty screen only when there is no product and no banner to show
        if (state.productsMap.isEmpty() && state.productsNotSold.isEmpty() && state.banner == null) {
            // For example, an empty productsMap with one unsold product skips this branch and goes
            // to the detail screen.
            EmptyWishlistScreen(
                stringResource(StringRes.emptyWishlistTitle),
                stringResource(StringRes.emptyWishlistMessage),
            ) {
                // Full-width button with a white-tinted add icon; its click only calls
                // onAddProductClick.
                MozaicButton(
                    modifier = Modifier
                        .padding(SpacingScale.contentPadding)
                        .fillMaxWidth(),
                    iconSettings = IconSettings(startIconRes = DrawableRes.addIcon, tint = Color.White),
                    text = stringResource(StringRes.addProduct),
                    onClick = { onAddProductClick() },
                )
            }
        } else {
            // Passes every callback except onAddProductClick. The arguments are positional and
            // several share the type (ProductWishList) -> Unit, so reordering them would still
            // compile but wire the wrong handlers.
            WishlistDetailScreen(
                state,
                onAddAllToCart,
                onAddToCart,
                onLocateItem,
                onRemoveProduct,
                onProductClick,
                onFindInStoreClick,
                trackStoreInStoreFeatureDisplay,
                onRemoveNotSoldProducts,
                onSelectContextStoreClick,
                openQuantitySheet,
            )
        }
    }
}
