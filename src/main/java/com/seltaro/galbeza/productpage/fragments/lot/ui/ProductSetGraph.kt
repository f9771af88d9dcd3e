/*
 * Renders the product-set screen: a scrollable list of the set's items above a sticky footer with
 * the set's total price and an add-to-cart button. All displayed data comes from one
 * ProductSetState. User actions leave through the callbacks: back, tapping an item, and adding the
 * set to the cart by its id.
 */
package com.seltaro.galbeza.productpage.fragments.lot.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark

import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.designsystem.cma.compose.CmaLoaderButton
import com.garleno.designsystem.cma.compose.CmaLoaderButtonStatus
import com.garleno.designsystem.cma.compose.CmaStickyBottom
import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.productpage.fragments.lot.ProductSetState
import com.seltaro.galbeza.search_commons.models.offers.Offer
import com.seltaro.galbeza.search_commons.models.offers.availability.OfferAvailabilityWeb
import com.seltaro.galbeza.search_commons.models.offers.availability.OfferDelivery
import com.seltaro.galbeza.search_commons.models.offers.availability.OfferStockStatus
import com.seltaro.galbeza.search_commons.models.offers.price.EcoPart
import com.seltaro.galbeza.search_commons.models.offers.price.Price
import com.seltaro.galbeza.search_commons.models.offers.price.PriceBrut
import com.seltaro.galbeza.search_commons.models.offers.price.Pricing
import com.seltaro.galbeza.search_commons.models.offers.quantity.QuantitySelector
import com.seltaro.galbeza.search_commons.models.product.PricePolicyBadge
import com.seltaro.galbeza.search_commons.models.product.PricePolicyBadgeType
import com.seltaro.galbeza.search_commons.models.ui.PricingUi
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi

import resources.R

/**
 * Holds no state of its own and redraws from whatever state it is given. Every callback defaults
 * to a no-op, so callers such as previews can leave any of them out.
 */
@Composable
fun ProductSetGraph(
    state: ProductSetState,
    onBackClick: () -> Unit = {},
    onProductClick: (ProductDescriptionDataUi) -> Unit = {},
    onAddToCart: (String) -> Unit = {},
) {
    // The scaffold supplies the titled top bar and back handling. The content lambda receives the
    // scaffold's padding as `it`, which only the list uses.
    BaseScaffold(
        title = stringResource(R.string.product_set_title),
        onBackClick = onBackClick,
        content = {
            Column {
                // weight(1f) gives the list all the height the footer does not need, so the footer
                // stays on screen while the list scrolls. Applying the scaffold padding here keeps
                // the items clear of the top bar.
                LazyColumn(modifier = Modifier.weight(1f).padding(it)) {
                    // The index is used only for the separator check. No keys are given, so items
                    // are tracked by position. Example: with three items, lastIndex is 2, so
                    // dividers appear after indexes 0 and 1 only.
                    itemsIndexed(state.items) { index, product ->
                        ProductSetItem(
                            modifier = Modifier.padding(SpacingScale.dp16),
                            item = product,
                            onProductClick = onProductClick,
                        )
                        // Separator between items, none after the last one
                        if (index < state.items.lastIndex) {
                            Divider(
                                modifier = Modifier.height(BorderWidths.dp1),
                                color =
                                    ColorPalettes.neutralPalette()
                                        .dividerColor(),
                            )
                        }
                    }
                }
                // The footer comes after the weighted list in the same Column, so it is laid out
                // beneath the list rather than over it.
                CmaStickyBottom {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(SpacingScale.dp16),
                        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The total row appears only when salesPrice is non-null. When it is null,
                        // both the label and the amount are hidden, but the button below is still
                        // shown.
                        state.salesPrice?.let {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
                                verticalAlignment = Alignment.Top,
                            ) {
                                Text(
                                    text = stringResource(R.string.product_set_total_label),
                                    style =
                                        ADSTypography
                                            .typography
                                            .labelStyle
                                            .copy(
                                                color = ColorPalettes.neutralPalette().labelColor(),
                                            ),
                                )
                                // Here `it` is the salesPrice string. It is shown exactly as
                                // given, so any formatting or currency must already be in the
                                // state.
                                Text(
                                    text = it,
                                    style = ADSTypography.typography.priceStyle,
                                )
                            }
                        }
                        // A null buttonStatus falls back to Loading. Clicking does nothing while
                        // the state's id is null, so onAddToCart only ever receives a non-null
                        // product id.
                        CmaLoaderButton(
                            modifier = Modifier.fillMaxWidth(),
                            status = state.buttonStatus ?: CmaLoaderButtonStatus.Loading,
                            onClick = {
                                state.id?.let { productId ->
                                    onAddToCart(productId)
                                }
                            },
                        )
                    }
                }
            }
        },
    )
}
