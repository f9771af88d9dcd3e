/*
 * Renders a wishlist's detail view with Jetpack Compose. WishlistDetailGraph puts
 * WishlistDetailScreen inside a scaffold with a collapsing medium top bar. The screen turns a
 * WishlistDetailState into a lazy list of optional banners, vendor sections and a not-sold
 * section, with a sticky footer showing the total price and an add-all-to-cart button. User
 * actions go back up through callbacks; the screen keeps only local UI state for the delete
 * dialog, the dismissable no-store notification and the measured footer height. The find-in-store
 * flag is derived once and shared with the header and item builders.
 */
package com.seltaro.galbeza.wishlist.details.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaDialogWithConfirmButton
import com.garleno.designsystem.cma.compose.CmaLoaderButton
import com.garleno.designsystem.cma.compose.CmaStickyBottom
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.designsytem.compose.components.base.ScrollBehaviorKind.ExitUntilCollapsedScrollBehavior
import com.seltaro.galbeza.designsytem.compose.components.base.TopAppBarKind.MediumTopAppBar
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank
import com.seltaro.galbeza.wishlist.R
import com.seltaro.galbeza.wishlist.model.ProductWishList

/**
 * Shows the screen with a default WishlistDetailState and no-op callbacks, so no action does
 * anything in the preview.
 */
@Preview
@Composable
fun WishlistDetailGraphPreview() {
    LMTheme {
        WishlistDetailScreen(
            state = WishlistDetailState(),
            onAddAllToCart = { },
            onAddToCart = { },
            onLocateItem = { },
            onRemoveProduct = { },
            onSelectContextStoreClick = { },
            onFindInStoreClick = { },
            onProductClick = { },
            onRemoveNotSoldProducts = { },
            trackStoreInStoreFeatureDisplay = { },
            openQuantitySheet = { }
        )
    }
}

/**
 * Passes the same default WishlistDetailState as the preview above, with the arguments in a
 * different order, so both previews show the same content.
 */
@Preview
@Composable
fun EmptyWishlistDetailGraphPreview() {
    LMTheme {
        WishlistDetailScreen(
            state = WishlistDetailState(),
            onAddAllToCart = { },
            onAddToCart = { },
            onLocateItem = { },
            onRemoveProduct = { },
            onSelectContextStoreClick = { },
            onFindInStoreClick = { },
            trackStoreInStoreFeatureDisplay = { },
            onRemoveNotSoldProducts = { },
            onProductClick = { },
            openQuantitySheet = { }
        )
    }
}

/**
 * title and onBackClick go to the scaffold's top bar; the state and the screen's callbacks pass
 * unchanged to WishlistDetailScreen, and the optional callbacks default to no-ops.
 */
@Composable
fun WishlistDetailGraph(
    state: WishlistDetailState,
    title: String,
    onBackClick: () -> Unit,
    onAddProductClick: () -> Unit,
    onAddAllToCart: () -> Unit,
    onAddToCart: (ProductWishList) -> Unit,
    onLocateItem: (ProductWishList) -> Unit,
    onRemoveProduct: (ProductWishList) -> Unit,
    onProductClick: (ProductWishList) -> Unit,
    onFindInStoreClick: () -> Unit = { },
    trackStoreInStoreFeatureDisplay: () -> Unit = {},
    onRemoveNotSoldProducts: (List<ProductWishList>) -> Unit = {},
    onSelectContextStoreClick: () -> Unit = {},
    openQuantitySheet: (ProductWishList) -> Unit = {}
) {
    // With ExitUntilCollapsed the medium top bar shrinks as the content scrolls up and expands
    // again only when scrolling returns to the top.
    BaseScaffold(
        title = title,
        topAppBarKind = MediumTopAppBar,
        scrollBehaviorKind = ExitUntilCollapsedScrollBehavior,
        onBackClick = onBackClick
    ) { paddingValues ->
        Surface(
            modifier = Modifier
                .padding(paddingValues)
        ) {
            // The scaffold's paddingValues are applied to the Surface around this call, so the
            // list starts below the top bar instead of under it.
            WishlistDetailScreen(
                state = state,
                onAddAllToCart = onAddAllToCart,
                onAddToCart = onAddToCart,
                onLocateItem = onLocateItem,
                onRemoveProduct = onRemoveProduct,
                onSelectContextStoreClick = onSelectContextStoreClick,
                onFindInStoreClick = onFindInStoreClick,
                trackStoreInStoreFeatureDisplay = trackStoreInStoreFeatureDisplay,
                onRemoveNotSoldProducts = onRemoveNotSoldProducts,
                onProductClick = onProductClick,
                openQuantitySheet = openQuantitySheet
            )
        }
    }
}

/**
 * Builds the whole body from state, with the footer's measured height used as the list's bottom
 * padding; only the dialog flag, the notification flag and footerHeight live here, and everything
 * else comes from state.
 */
@Composable
internal fun WishlistDetailScreen(
    state: WishlistDetailState,
    onAddAllToCart: () -> Unit,
    onAddToCart: (ProductWishList) -> Unit,
    onLocateItem: (ProductWishList) -> Unit,
    onRemoveProduct: (ProductWishList) -> Unit,
    onProductClick: (ProductWishList) -> Unit,
    onFindInStoreClick: () -> Unit = { },
    trackStoreInStoreFeatureDisplay: () -> Unit = {},
    onRemoveNotSoldProducts: (List<ProductWishList>) -> Unit = {},
    onSelectContextStoreClick: () -> Unit = {},
    openQuantitySheet: (ProductWishList) -> Unit = {}
) {
    // Visible only when the store has map coordinates and at least one vendor is not a third party
    val findInStoreVisibility = remember(
        state.productPositions,
        state.geolocationInfo,
        state.productsMap
    ) {
        // The remember keys decide when a new derived state is built, so the result is recomputed
        // whenever one of those three state references changes.
        derivedStateOf {
            // True when geolocationInfo is null, has no geolocations, or its first entry has null
            // or empty coordinates; later geolocations are never checked.
            val hasMissingData =
                state.geolocationInfo?.geolocations?.firstOrNull()?.coordinates.orEmpty()
                    .isEmpty()
            if (hasMissingData) {
                return@derivedStateOf false
            }
            val productsListOnStore = state.productsMap.keys
            // A null vendor key counts as not third party, because only an explicit true excludes
            // it: keys {null} gives true, while every vendor flagged true gives false. An empty
            // productsMap also gives false.
            productsListOnStore.any {
                it?.isSoldByAThirdPartyVendor != true
            }
        }
    }

    // While true, the confirmation dialog below is composed; both dialog buttons and onDismiss
    // receive this same state holder.
    val showDeleteProducts = remember { mutableStateOf(false) }
    // Starts true, so the no-store notification shows until the state is set to false; plain
    // remember loses it once this composable leaves composition.
    val showNoStoreNotification = remember { mutableStateOf(true) }

    // The effect restarts only when the boolean changes, so tracking fires once per switch to true
    // (including first composition), not on every recomposition.
    LaunchedEffect(findInStoreVisibility.value) {
        if (findInStoreVisibility.value) {
            trackStoreInStoreFeatureDisplay()
        }
    }

    if (showDeleteProducts.value) {
        // The not-sold count is passed twice: once to choose the plural form and once as the
        // format argument of the message.
        CmaDialogWithConfirmButton(
            modifier = Modifier,
            onDismiss = hideDeleteProducts(showDeleteProducts),
            title = {
                Text(text = stringResource(id = R.string.wishlist_delete_not_sold_products_title))
            },
            content = {
                Text(
                    text = pluralStringResource(
                        R.plurals.wishlist_delete_not_sold_products_message,
                        state.productsNotSold.size,
                        state.productsNotSold.size
                    )
                )
            },
            confirmButton = {
                Button(onClick = RemoveNotSoldProductsClick(onRemoveNotSoldProducts, state, showDeleteProducts)) {
                    Text(text = stringResource(id = R.string.wishlist_confirm_delete_not_sold_product))
                }
            },
            dismissButton = {
                Button(onClick = hideDeleteProducts(showDeleteProducts)) {
                    Text(text = stringResource(id = R.string.wishlist_cancel_delete_not_sold_product))
                }
            },
        )
    }

    // A Box lets the sticky footer be drawn over the bottom of the list instead of below it.
    Box {
        val density = LocalDensity.current
        // Starts at 0.dp and is updated only while the footer is composed. It becomes the list's
        // bottom content padding so the last rows can scroll clear of the footer.
        var footerHeight by remember { mutableStateOf(0.dp) }

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                bottom = footerHeight
            )
        ) {
            // Item order is fixed: find-in-store entry, no-store notification, banner, vendor
            // sections, then the not-sold section.
            if (findInStoreVisibility.value) {
                item(content = inStoreFeatureItem(onFindInStoreClick))
            }
            // The notification appears only when no context store is selected and the user has not
            // closed it.
            if (!state.isContextStoreSelected && checkShowNoStoreNotification(showNoStoreNotification)) {
                item(content = noStoreNotificationItem(onSelectContextStoreClick, showNoStoreNotification))
            }
            // The banner item is added only when state.banner is non-null; blueBannerItem receives
            // the whole state.
            if (state.banner != null) {
                item(content = blueBannerItem(state))
            }
            // Section order follows the map's iteration order. A vendor with a null or blank name
            // gets no header, but its products are still listed.
            state.productsMap.forEach { (vendor, products) ->
                if (vendor?.name.isNotNullOrBlank()) {
                    // The header builder gets the shared find-in-store and notification states
                    // along with the state and vendor.
                    item { VendorHeaderContent(state, vendor, findInStoreVisibility, showNoStoreNotification)(this) }
                }
                // One item builder is created per vendor and then called for every index of that
                // vendor's products.
                val productItem = ProductWishListItemContent(
                    products, state, onAddToCart, onLocateItem, onRemoveProduct, onProductClick, openQuantitySheet,
                    findInStoreVisibility,
                )
                // Adds one lazy item per product; the index passed in selects the entry from the
                // list given to the builder above.
                items(products.size) { productItem(this, it) }
            }
            // The not-sold section (title, delete banner, then one row per product) is added only
            // when productsNotSold has entries.
            if (state.productsNotSold.isNotEmpty()) {
                item {
                    Text(
                        modifier = Modifier.padding(start = SpacingScale.dp16),
                        text = stringResource(id = R.string.wishlist_not_sold_products_title),
                        style = MaterialTheme.typography.bodyMedium,
                        fontWeight = FontWeight.SemiBold
                    )
                }
                // The delete banner receives showDeleteProducts, the same state that opens the
                // confirmation dialog above.
                item { DeleteProductsBanner(showDeleteProducts)(this) }
                val notSoldItem = NotSoldProductWishListItemContent(
                    state.productsNotSold, state, onAddToCart, onLocateItem, onRemoveProduct, onProductClick,
                    openQuantitySheet, findInStoreVisibility,
                )
                // Not-sold rows use their own builder over state.productsNotSold, with the same
                // action callbacks as the vendor rows.
                items(state.productsNotSold.size) { notSoldItem(this, it) }
            }
        }

        // The footer appears only when productsMap has entries, so a wishlist with only not-sold
        // products shows no total or add-all button.
        if (state.productsMap.isNotEmpty()) {
            CmaStickyBottom(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .onGloballyPositioned {
                        // Converts the measured pixel height to dp with the current density: 168
                        // px at density 2.0 gives 84.dp. Writing the state recomposes the list
                        // with the new padding.
                        footerHeight = with(density) { it.size.height.toDp() }
                    },
                content = {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier
                                .padding(SpacingScale.dp16)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(id = R.string.wishlist_total_price),
                                style = MaterialTheme.typography.bodyMedium
                            )
                            // The total text comes entirely from state.formatPrice().
                            Text(
                                text = state.formatPrice(),
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                        // The add-all button is shown only when cartButtonStatus is non-null, and
                        // that status is passed to the loader button.
                        state.cartButtonStatus?.let {
                            CmaLoaderButton(
                                modifier = Modifier
                                    .padding(horizontal = SpacingScale.dp16)
                                    .padding(bottom = SpacingScale.dp16)
                                    .fillMaxWidth(),
                                status = it,
                                onClick = onAddAllToCart
                            )
                        }
                    }

                }
            )
        }
    }
}

/**
 * The find-in-store visibility as the list's items read it.
 */
internal fun isFindInStoreVisible(findInStoreVisibility: State<Boolean>): Boolean = findInStoreVisibility.value

/**
 * Whether the no-store helper is still shown (the user has not closed it).
 */
internal fun checkShowNoStoreNotification(showNoStoreNotification: MutableState<Boolean>): Boolean =
    showNoStoreNotification.value
