/*
 * Provides slot content for a wishlist detail screen's dialog and list header, plus two fixed
 * renderings of WishlistDetailGraph. One rendering uses a populated state and the other an empty
 * one. In the populated sample the products are grouped by their offer's vendor into a sorted map.
 * The empty sample passes an empty TreeMap and no banner, so the same screen can be compared with
 * and without items.
 */
package com.seltaro.galbeza.wishlist.details.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.search_commons.models.offers.Offer
import com.seltaro.galbeza.search_commons.models.offers.price.Price
import com.seltaro.galbeza.search_commons.models.offers.price.Pricing
import com.seltaro.galbeza.search_commons.models.offers.quantity.QuantitySelector
import com.seltaro.galbeza.wishlist.model.ProductWishList
import java.util.TreeMap
import resources.R
import app.result.Result

/**
 * Has a ColumnScope receiver, which fits a column-based dialog body; it shows the message in
 * titleLarge.
 */
val dialogContent: @Composable ColumnScope.() -> Unit = @Composable {
    Text(
        text = stringResource(R.string.wishlist_detail_dialog_message),
        style = MaterialTheme.typography.titleLarge,
    )
}

/**
 * Dismiss label in the warm palette's main color, semi-bold, at medium size.
 */
val textButtonLabelOne: @Composable RowScope.() -> Unit = @Composable {
    Text(
        text = stringResource(R.string.wishlist_detail_dialog_dismiss),
        color = ColorPalettes.warmPalette().mainColor(),
        fontWeight = FontWeight.SemiBold,
        fontSize = FontSizes.medium(),
    )
}

/**
 * Confirm label in the red palette's main color, which sets it apart from the warm-colored dismiss
 * label while keeping the same weight and size.
 */
val textButtonLabelTwo: @Composable RowScope.() -> Unit = @Composable {
    Text(
        text = stringResource(R.string.wishlist_detail_dialog_confirm),
        color = ColorPalettes.redPalette().mainColor(),
        fontWeight = FontWeight.SemiBold,
        fontSize = FontSizes.medium(),
    )
}

/**
 * Has a LazyItemScope receiver, so it can be passed as item content in a lazy list.
 */
val listHeaderContent: @Composable LazyItemScope.() -> Unit = @Composable {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 1 dp height keeps the divider a hairline above the header text.
        HorizontalDivider(
            modifier = Modifier.height(BorderWidths.dp1),
            color = ColorPalettes.neutralPalette().lightColor(),
        )
        // Uses the design system's horizontal and vertical paddings, so the header lines up with
        // the list's padding.
        Text(
            text = stringResource(R.string.wishlist_detail_list_header),
            modifier = Modifier.padding(
                horizontal = SpacingScale.horizontalPadding,
                vertical = SpacingScale.verticalPadding,
            ),
            style = ADSTypography.typography.headerStyle,
        )
    }
}

/**
 * Populated sample with a banner and three products in Result.Loading. The grouped map drives the
 * sections of the list.
 */
val wishlistListContent: @Composable () -> Unit = @Composable {
    // The groupBy keeps the original order of items within each vendor group.
    // toSortedMap(nullsLast()) then orders the groups by vendor, so products whose offer or vendor
    // is null form one group placed after every named vendor.
    WishlistDetailGraph(
        wishlistDetailState = WishlistDetailState(
            bannerState = BannerState(
                message = R.string.wishlist_detail_banner_message,
                actionLabel = R.string.wishlist_detail_banner_action,
                onActionClick = { },
            ),
            maxQuantity = "list",
            loading = Result.Loading,
            wishlists = listOf(
                ProductWishList(
                    id = "6794037",
                    title = "Makita Ddf 483 Rm1j 18 V Li-ion Perceuse Visseuse Sans Fil Avec Boîtier Makpa, Kit Complet",
                    pictures = listOf(),
                    quantity = 1,
                    offer = Offer(
                        quantity = QuantitySelector(),
                        pricing = Pricing(
                            priceRecurrentMonth = Price(
                                amount = 200.00,
                                symbol = "€",
                            ),
                            gross = Price(
                                amount = 200.00,
                                symbol = "€",
                            ),
                            net = Price(
                                amount = 200.00,
                                symbol = "€",
                            ),
                        ),
                    ),
                    isWECI = true,
                ),
                ProductWishList(
                    id = "6794037",
                    title = "Makita Ddf 483 Rm1j 18 V Li-ion Perceuse Visseuse Sans Fil Avec Boîtier Makpa, Kit Complet",
                    pictures = listOf(),
                    quantity = 1,
                    offer = Offer(
                        quantity = QuantitySelector(),
                    ),
                    isWECI = true,
                ),
                ProductWishList(
                    id = "6794037",
                    title = "Peinture Verte",
                    pictures = listOf(),
                    quantity = 1,
                    offer = Offer(
                        quantity = QuantitySelector(),
                        pricing = Pricing(
                            priceRecurrentMonth = Price(
                                amount = 200.00,
                                symbol = "€",
                            ),
                            gross = Price(
                                amount = 200.00,
                                symbol = "€",
                            ),
                            net = Price(
                                amount = 200.00,
                                symbol = "€",
                            ),
                        ),
                    ),
                    isWECI = true,
                ),
            ).groupBy { listItem -> listItem.offer?.vendor }
                .toSortedMap(nullsLast()),
            totalPrice = 445.5,
            currency = "EUR",
        ),
        wishlist = "list",
        onListClick = { },
        onScanBarcode = { },
        onClearWishlist = { },
        onQuantityRequestChange = { },
        onIncreaseProductQuantity = { },
        onDecreaseProductQuantity = { },
        onWishlistItemClick = { },
        onEditListTitle = { },
    )
}

/**
 * Empty-state sample: the TreeMap has no groups and bannerState is null, while totalPrice and
 * currency are still supplied.
 */
val emptyListContent: @Composable () -> Unit = @Composable {
    // Apart from wishlists and bannerState, the arguments match wishlistListContent, so only the
    // empty map and the missing banner change what is drawn.
    WishlistDetailGraph(
        wishlistDetailState = WishlistDetailState(
            bannerState = null,
            maxQuantity = "list",
            loading = Result.Loading,
            wishlists = TreeMap(),
            totalPrice = 445.5,
            currency = "EUR",
        ),
        wishlist = "list",
        onListClick = { },
        onScanBarcode = { },
        onClearWishlist = { },
        onQuantityRequestChange = { },
        onIncreaseProductQuantity = { },
        onDecreaseProductQuantity = { },
        onWishlistItemClick = { },
        onEditListTitle = { },
    )
}
