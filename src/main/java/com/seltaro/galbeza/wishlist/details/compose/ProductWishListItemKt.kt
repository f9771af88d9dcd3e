package com.seltaro.galbeza.wishlist.details.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizes
import com.seltaro.galbeza.search_commons.models.offers.Offer
import com.seltaro.galbeza.search_commons.models.offers.price.Price
import com.seltaro.galbeza.search_commons.models.offers.price.Pricing
import com.seltaro.galbeza.search_commons.models.offers.quantity.QuantitySelector
import com.seltaro.galbeza.wishlist.model.ProductWishList
import resources.R

/**
 * Takes RowScope as receiver so it can fill a row-scoped slot such as a button's content; this one
 * shows the item dialog's confirm label.
 */
val textButtonLabel: @Composable RowScope.() -> Unit = @Composable {
    Text(
        text = stringResource(R.string.wishlist_item_dialog_confirm),
    )
}

/**
 * Dismiss label for the same dialog, with the same RowScope receiver as textButtonLabel.
 */
val textButtonLabelAlt: @Composable RowScope.() -> Unit = @Composable {
    Text(
        text = stringResource(R.string.wishlist_item_dialog_dismiss),
    )
}

/**
 * The dialog title and, below, its message take no receiver, so they fit a plain composable slot.
 */
val smallTextLabel: @Composable () -> Unit = @Composable {
    Text(

        text = stringResource(R.string.wishlist_item_dialog_title),
    )
}
val smallTextLabelAlt: @Composable () -> Unit = @Composable {
    Text(

        text = stringResource(R.string.wishlist_item_dialog_message),
    )
}

val subtitleText: @Composable () -> Unit = @Composable {
    Text(

        text = stringResource(R.string.wishlist_item_action),
        color = ColorPalettes.warmPalette().mainColor(),
        fontSize = FontSizes.medium(),
    )
}

/**
 * A null contentDescription makes accessibility services skip the icon. It uses the same warm main
 * colour as subtitleText.
 */
val iconButtonIcon: @Composable () -> Unit = @Composable {
    Icon(
        painter = painterResource(R.drawable.ic_wishlist_item_action),
        contentDescription = null,
        tint = ColorPalettes.warmPalette().mainColor(),
    )
}

/**
 * Preview with fixed sample data: no pictures, quantity 1, every price 200.00 €, and the user
 * logged in with editing allowed.
 */
val productItemPreviewOne:  @Composable () -> Unit = @Composable {
    ProductWishListItem(
        productWishList = ProductWishList(
            id = "6794037",
            title = "Makita Ddf 483 Rm1j 18 V Li-ion Perceuse Visseuse Sans Fil Avec Boîtier Makpa, Couleur Verte",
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
                )
            ),
            isWECI = true,
        ),
        isLogged = true,
        isEditable = true,
    )
}

/**
 * Same data as productItemPreviewOne except for a short title, so both a long and a short title
 * can be seen.
 */
val productItemPreviewTwo: @Composable () -> Unit = @Composable {
    ProductWishListItem(
        productWishList = ProductWishList(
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
                )
            ),
            isWECI = true,
        ),
        isLogged = true,
        isEditable = true,
    )
}
