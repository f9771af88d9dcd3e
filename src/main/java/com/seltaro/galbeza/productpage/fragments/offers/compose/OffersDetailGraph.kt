/*
 * Renders a product page's offers tab as one lazy list: a product header card, a divider, then one
 * section per entry in state.offers, each followed by a divider. Each offer section shows only the
 * parts whose data is non-null (seller, refurbished badges, price, store stock, web delivery),
 * while the add-to-cart footer is always shown. Callbacks come from two places: seller clicks are
 * carried by each OfferDetailUi, but the price callbacks live once on OffersTabState and are
 * shared by every offer. StockInfo draws the store availability part, and the preview builds a
 * one-offer state with every optional field null.
 */
package com.seltaro.galbeza.productpage.fragments.offers.compose

import com.seltaro.galbeza.productpage.fragments.home.compose.item.AddToCartItem
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import app.di.StringResources

import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.designsystem.cma.compose.CmaCardBadge
import com.garleno.designsystem.cma.compose.CmaDivider
import com.garleno.designsystem.cma.specificcomponents.CmaSeller
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.productpage.compose.delivery.OfferDeliveryItem
import com.seltaro.galbeza.productpage.compose.widget.CmaAddToCartComponent
import com.seltaro.galbeza.productpage.fragments.offers.refurbished.OfferRefurbishedComponent
import com.seltaro.galbeza.productpage.model.RefurbishedDataUi
import com.seltaro.galbeza.productpage.model.offer.OfferAvailabilityStoreUi
import com.seltaro.galbeza.productpage.model.offer.OfferDetailUi
import com.seltaro.galbeza.search_commons.compose.CmaProductPriceLite
import com.seltaro.galbeza.search_commons.compose.CmaProductRecommendationComponent
import com.seltaro.galbeza.search_commons.models.product.ProductBadge
import com.seltaro.galbeza.search_commons.models.product.ProductBadgeType
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank

/**
 * Composables for the 'Offers' tab
 */

@Composable
fun OffersDetailTab(state: OffersTabState) {
    // The header card and the first divider are fixed items ahead of the offer entries, so they
    // always appear, even when the offer list is empty.
    LazyColumn {
        item {
            // A null header name is turned into an empty string, so the card is still drawn; the
            // other header fields are passed through unchanged.
            CmaProductRecommendationComponent(
                modifier = Modifier.padding(SpacingScale.dp16),
                name = state.headerState.name.orEmpty(),
                mediaUrl = state.headerState.mediaUrl,
                rating = state.headerState.rating,
                pricingUi = state.headerState.pricingUi,
                ref = state.headerState.ref,
            )
        }
        item {
            CmaDivider()
        }
        // This adds one lazy entry per offer. With three offers the list holds five entries: the
        // header, the divider and three offer sections.
        items(state.offers) { offer ->
            Column(
                modifier = Modifier
                    .background(ColorPalettes.neutralPalette.background)
                    .padding(SpacingScale.dp16),
                verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
                horizontalAlignment = Alignment.Start,
            ) {
                // The seller row depends only on vendor being non-null; a vendor with a null name
                // still shows the row, with empty text.
                offer.vendor?.let { vendor ->
                    CmaSeller(
                        Modifier.padding(vertical = SpacingScale.dp8),
                        offer.onSellerClick,
                        vendor.name ?: "",
                    )
                }
                // Both conditions must hold: isRefurbished true and a non-null
                // refurbishedCondition. If either fails, no refurbished block is drawn.
                if (offer.isRefurbished) {
                    // Two badges are built in order: a fixed state label from string resources,
                    // then the condition text itself. The vendor comment is passed along even when
                    // it is null.
                    offer.refurbishedCondition?.let { refurbishedCondition ->
                        OfferRefurbishedComponent(
                            refurbishedDataUi = RefurbishedDataUi(
                                listOf(
                                    ProductBadge(
                                        ProductBadgeType.REFURBISHED_STATE,
                                        stringResource(StringResources.refurbishedStateLabel)
                                    ),
                                    ProductBadge(ProductBadgeType.REFURBISHED_CONDITION, refurbishedCondition),
                                ),
                                offer.refurbishedVendorComment,
                            )
                        )
                    }
                }
                // The three click handlers come from the tab state, not the offer, so every
                // offer's price reacts through the same callbacks.
                offer.pricing?.let { pricing ->
                    CmaProductPriceLite(
                        pricing,
                        offer.isCustomMade,
                        state.onD3EClick,
                        state.onDEAClick,
                        state.onAllClick,
                    )
                }
                // Store stock is drawn by StockInfo below, and only when the offer carries store
                // availability.
                offer.offerAvailabilityStore?.let { offerAvailabilityStore ->
                    StockInfo(offerAvailabilityStore)
                }
                // Web delivery lines and their legal notice are shown only when web availability
                // is present.
                offer.offerAvailabilityWeb?.let { offerAvailabilityWeb ->
                    OfferDeliveryItem(
                        items = offerAvailabilityWeb.items,
                        legalNotice = offerAvailabilityWeb.legalNotice,
                    )
                }
                // The footer sits outside any null check, so every offer shows an add-to-cart
                // control.
                CmaAddToCartComponent(addToCartItem = offer.footerItem)
            }
            // This divider is inside the per-offer lambda, so a divider follows every offer,
            // including the last.
            CmaDivider()
        }
    }
}

/**
 * With every optional field null and isRefurbished false, the preview's offer section shows only
 * the add-to-cart footer under the header.
 */
@Preview
@Composable
fun OffersDetailTabPreview() {
    LMTheme {
        OffersDetailTab(
            state = OffersTabState(
                headerState = OffersDetailHeaderState("https://images.example/product.jpg?resize=100px:100px", null, null, null, null),
                offers = listOf(
                    OfferDetailUi(
                        code = null,
                        footerItem = AddToCartItem(onActionClick = {}),
                        vendor = null,
                        pricing = null,
                        offerAvailabilityStore = null,
                        offerAvailabilityWeb = null,
                        isCustomMade = false,
                        isRefurbished = false,
                        refurbishedCondition = null,
                        refurbishedVendorComment = null,
                        onSellerClick = {},
                    )
                ),
                onD3EClick = {},
                onDEAClick = {},
                onAllClick = {},
                onPMCBClick = {},
            )
        )
    }
}

/**
 * Shows an optional hint line, then store details taken from the first stock availability entry
 * only; each line is left out when its data is missing.
 */
@Composable
fun StockInfo(offerAvailabilityStoreUi: OfferAvailabilityStoreUi) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
        horizontalAlignment = Alignment.Start,
    ) {
        // takeIf turns a value that fails isNotNullOrBlank into null, so the hint row is skipped
        // for null or blank hints. The icon has no content description.
        offerAvailabilityStoreUi.alertingHint.takeIf { it.isNotNullOrBlank() }?.let { alertingHint ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = IconCatalog.navigationNotificationInformationIcon().getIcon(),
                    contentDescription = null,
                    tint = ColorPalettes.neutralPalette.content,
                )
                Text(
                    text = alertingHint,
                    style = ADSTypography.typography.body.copy(
                        color = ColorPalettes.neutralPalette.content,
                    )
                )
            }
        }
        // Only the first availability entry is read and any later ones are ignored. An empty list
        // leaves just the hint, if there is one.
        offerAvailabilityStoreUi.offerStockAvailabilities.firstOrNull()?.let { uiFirst ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The badge needs both a description that passes isNotNullOrBlank and a non-null
                // status. orEmpty only satisfies the type, because the check has already passed.
                if (uiFirst.description.isNotNullOrBlank() && uiFirst.status != null) {
                    CmaCardBadge(
                        text = uiFirst.description.orEmpty(),
                        badgeState = uiFirst.status,
                    )
                }
                // The text is the store label resource, a space, then the store name. For a name
                // of Centre, it reads as the label followed by " Centre", in semi-bold.
                if (uiFirst.storeName.isNotNullOrBlank()) {
                    Text(
                        text = stringResource(StringResources.storeLabel) + " " + uiFirst.storeName,
                        style = ADSTypography.typography.body.copy(
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                }
            }
        }
    }
}
