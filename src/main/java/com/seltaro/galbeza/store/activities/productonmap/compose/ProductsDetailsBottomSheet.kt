/*
 * Renders a panel made of a header and a horizontal pager with one location card per displayable
 * product. Incoming products are filtered first, and the header counts both the full list and the
 * filtered list. The pager and the caller-held selection stay in step in both directions: settling
 * on a page reports that product's id through onSelectedProductChange, and a new selectedProduct
 * scrolls the pager to its page. Layout coordinates of the whole panel and of its header alone go
 * out through two positioning callbacks. A preview at the end renders three sample products.
 */
package com.seltaro.galbeza.store.activities.productonmap.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.designsystem.cma.compose.CrossButton
import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState
import com.seltaro.galbeza.search_commons.models.offers.Offer
import com.seltaro.galbeza.search_commons.models.offers.availability.OfferStockStatus
import com.seltaro.galbeza.search_commons.models.offers.price.Price
import com.seltaro.galbeza.search_commons.models.offers.price.Pricing
import com.seltaro.galbeza.search_commons.models.offers.quantity.QuantitySelector
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.navigation.productonmap.model.Coordinate

import app.inject2.StringIds
import app.inject2.StyleIds

/**
 * Keeps no state of its own apart from the pager state. Every input arrives as a parameter and
 * every user action leaves through a callback, so the caller owns the selection, sign-in and blink
 * requests. The defaults let the preview pass only a name and a product list.
 * requestProductLabelBlink is handed unchanged to every card.
 */
@Composable
internal fun ProductsDetailsBottomSheet(
    name: String,
    hasBlinkingFeature: Boolean = false,
    notBlinkingProducts: List<String> = emptyList(),
    isUserLogged: Boolean = false,
    isStoreOpenedNow: Boolean = false,
    selectedProduct: String? = null,
    coordinates: List<Coordinate> = emptyList(),
    productsUi: List<ProductDescriptionDataUi> = emptyList(),
    onHeaderGloballyPositioned: (LayoutCoordinates) -> Unit = { },
    onGloballyPositioned: (LayoutCoordinates) -> Unit = { },
    onCloseProductListDetails: () -> Unit = { },
    onSelectedProductChange: (String?) -> Unit = { },
    onProductClick: (String) -> Unit = { },
    requestProductLabelBlink: suspend (productId: String, screen: String) -> Float = { _: String, _: String -> 0f },
    launchSignIn: () -> Unit = { },
) {
    // Only first-party offers that have an in-store stock status are shown in the pager
    val validProductsUi = productsUi.filter {
        // Products rejected here still count in productsUi.size, which the header compares against
        // the filtered size to choose its wording.
        it.is1POffer && it.offerStockStoreStatus.isNotNull()
    }
    // Gives -1 when selectedProduct matches no filtered product, for example when its offer was
    // filtered out. A null selectedProduct matches the first filtered product whose id is also
    // null. Pager setup and the scroll effect below both treat -1 as no selection.
    val currentSelectedProductIndex = validProductsUi.indexOfFirst { it.id == selectedProduct }

    // This outer callback reports the bounds of the whole panel. The header column below reports
    // only its own bounds, so callers receive the two sizes separately.
    Column(
        modifier = Modifier
            .onGloballyPositioned(onGloballyPositioned),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Column(
            modifier = Modifier
                .onGloballyPositioned(onHeaderGloballyPositioned)
                .padding(
                    start = SpacingScale.dp16,
                    top = SpacingScale.dp8,
                    end = SpacingScale.dp16,
                    bottom = SpacingScale.dp16,
                ),
            verticalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = name,
                        fontSize = SpScale.sp16,
                        fontWeight = FontWeight.Bold
                    )
                    // If nothing was filtered out, styleC gets the total as both the plural
                    // quantity and its single argument. Otherwise styleD gets the filtered count
                    // as the quantity, plus both counts as arguments. For example, 5 products with
                    // 3 valid ones format with 3 and 5.
                    Text(
                        text = if (validProductsUi.size == productsUi.size) {
                            pluralStringResource(
                                StyleIds.styleC,
                                productsUi.size,
                                productsUi.size
                            )
                        } else {
                            pluralStringResource(
                                StyleIds.styleD,
                                validProductsUi.size,
                                validProductsUi.size,
                                productsUi.size
                            )
                        },
                        color = ColorPalettes.neutralPalette().textColor(),
                        fontSize = SpScale.sp12
                    )
                }

                // Only calls back. Hiding the panel is left to the caller.
                CrossButton(
                    painter = IconCatalog.navigationControlCrossIcons().icon16,
                    onClick = { onCloseProductListDetails() }
                )
            }
        }

        // initialPage is read only when the state is first remembered, and it falls back to page 0
        // when there is no valid selection. Later selection changes reach the pager through the
        // scroll effect below.
        val pagerState = rememberPagerState(
            initialPage = currentSelectedProductIndex.takeIf { it >= 0 } ?: 0,
            pageCount = { validProductsUi.size }
        )

        // Restarts whenever the current page changes, and also on the first composition. This
        // means the caller learns the id on page 0 even when nothing was selected. With an empty
        // filtered list, getOrNull yields null, so the caller receives null.
        LaunchedEffect(pagerState.currentPage) {
            val currentProductId = validProductsUi.getOrNull(pagerState.currentPage)?.id
            onSelectedProductChange(currentProductId)
        }

        // Keyed on the index rather than the id, so it reruns only when the selected position
        // changes. The -1 guard leaves the pager where it is when the selection is null or was
        // filtered out. When the selection change began with a swipe, the caller echoes the id
        // back, and the scroll targets the page already shown.
        LaunchedEffect(currentSelectedProductIndex) {
            if (currentSelectedProductIndex >= 0) {
                pagerState.scrollToPage(currentSelectedProductIndex)
            }
        }

        // Horizontal content padding of 32dp lets the neighbouring cards show at the edges, with
        // 16dp between pages.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.padding(bottom = SpacingScale.dp16),
            contentPadding = PaddingValues(horizontal = SpacingScale.dp32),
            pageSpacing = SpacingScale.dp16,
        ) { index ->
            val imageUrl = validProductsUi[index].imageUrl ?: ""
            // The id can be null here. In that case the card's click does nothing, and no
            // coordinates with a non-null id match it.
            val id = validProductsUi[index].id
            val price = validProductsUi[index].pricingUi?.price
            val priceUnit = validProductsUi[index].pricingUi?.priceUnit
            // Blinking is allowed on this page only when the global flag is on and this product's
            // id is not listed in notBlinkingProducts.
            val hasBlinkingFeatureForCurrentProduct = hasBlinkingFeature &&
                !(notBlinkingProducts.contains(validProductsUi[index].id))
            // Passes every coordinate whose id matches this product, so a product may receive
            // several points or an empty list.
            val currentProductCoordinates =
                coordinates.filter { it.id == validProductsUi[index].id }

            // The badge reads offerStockStatus, not the offerStockStoreStatus checked by the
            // filter, so it can still be null here. In that case the badge shows the
            // StringIds.stringUpperA text with the UNAVAILABLE state. The struck price comes from
            // crossOutPrice and the current price from price.
            CmaProductLocationFeature(
                imageHref = imageUrl,
                productId = id,
                productName = validProductsUi[index].label,
                initialPrice = validProductsUi[index].pricingUi?.crossOutPrice,
                discountedPrice = price,
                priceUnit = priceUnit,
                badgeText = validProductsUi[index].offerStockStatus?.label
                    ?: stringResource(StringIds.stringUpperA),
                badgeState = validProductsUi[index].offerStockStatus?.stockStatusType
                    ?: CmaCardBadgeState.UNAVAILABLE,
                coordinates = currentProductCoordinates,
                requestProductLabelBlink = requestProductLabelBlink,
                isStoreOpenedNow = isStoreOpenedNow,
                isUserLogged = isUserLogged,
                launchSignIn = launchSignIn,
                hasBlinkingFeature = hasBlinkingFeatureForCurrentProduct,
                onClickAction = { validProductsUi[index].id?.let { onProductClick(it) } },
            )
        }
    }
}

/**
 * Shows the panel with three products that differ only in label and price text. No selection or
 * coordinates are passed, so the pager opens at page 0. No blinking is requested because
 * hasBlinkingFeature keeps its default.
 */
@Preview(showBackground = true)
@Composable
private fun ProductsDetailsBottomSheetPreview() {
    // If all three samples pass the filter, the header takes the styleC branch with a count of 3.
    ProductsDetailsBottomSheet(
        name = "Test",
        productsUi = listOf(
            ProductDescriptionDataUi(
                null,
                null,
                "Test 1",
                "",
                2f,
                2,
                2,
                0,
                null,
                "2 €",
                2.0,
                null,
                2,
                OfferStockStatus(
                    label = "12 disponibles",
                    stockStatusType = CmaCardBadgeState.AVAILABLE
                ),
                OfferStockStatus(
                    label = "12 disponibles",
                    stockStatusType = CmaCardBadgeState.AVAILABLE
                ),
                Offer(
                    pricing = Pricing(
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        Price(200.0, "€"),
                        Price(200.0, "€"),
                        Price(200.0, "€"),
                        null
                    ),
                    quantitySelector = QuantitySelector(),
                ),
                null,
                2,
                null,
                true,
            ),
            ProductDescriptionDataUi(
                null,
                null,
                "Test 2",
                "",
                2f,
                2,
                2,
                0,
                null,
                "3 €",
                2.0,
                null,
                2,
                OfferStockStatus(
                    label = "12 disponibles",
                    stockStatusType = CmaCardBadgeState.AVAILABLE
                ),
                OfferStockStatus(
                    label = "12 disponibles",
                    stockStatusType = CmaCardBadgeState.AVAILABLE
                ),
                Offer(
                    pricing = Pricing(
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        Price(200.0, "€"),
                        Price(200.0, "€"),
                        Price(200.0, "€"),
                        null
                    ),
                    quantitySelector = QuantitySelector(),
                ),
                null,
                2,
                null,
                true,
            ),
            ProductDescriptionDataUi(
                null,
                null,
                "Test 3",
                "",
                2f,
                2,
                2,
                0,
                null,
                "4 €",
                2.0,
                null,
                2,
                OfferStockStatus(
                    label = "12 disponibles",
                    stockStatusType = CmaCardBadgeState.AVAILABLE
                ),
                OfferStockStatus(
                    label = "12 disponibles",
                    stockStatusType = CmaCardBadgeState.AVAILABLE
                ),
                Offer(
                    pricing = Pricing(
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        Price(200.0, "€"),
                        Price(200.0, "€"),
                        Price(200.0, "€"),
                        null
                    ),
                    quantitySelector = QuantitySelector(),
                ),
                null,
                2,
                null,
                true,
            ),
        ),
    )
}
