/*
 * Draws a quantity control for one cart item as a row with a left button, the current count and a
 * right button. Neither button changes the count itself: each passes the item's uid to a callback
 * supplied by the caller. The number shown is read from the item on every composition, so it
 * changes only when the caller recomposes with an updated item.
 */
package com.seltaro.galbeza.brirotia.fragments.cart.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import app.brirotia.di.CartDrawables

import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.IconCatalog

import com.seltaro.galbeza.brirotia.fragments.cart.BrirotiaCartItemUi

/**
 * Holds no state of its own; padding, text style and button size can be overridden, and otherwise
 * come from QuantitySelectorDefaults.
 */
@Composable
internal fun QuantitySelector(
    modifier: Modifier = Modifier,
    item: BrirotiaCartItemUi,
    incrementQuantityClick: (String) -> Unit,
    decrementQuantityClick: (String) -> Unit,
    textPadding: PaddingValues = QuantitySelectorDefaults.contentPadding,
    textStyle: TextStyle = QuantitySelectorDefaults.textStyle,
    iconSize: Dp = QuantitySelectorDefaults.buttonSize,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The same decrement callback fires under both icons below, so at quantity 1 the caller
        // receives the uid just as at quantity 5 and must handle the removal case itself.
        IconButton(
            modifier = Modifier.size(iconSize),
            onClick = { decrementQuantityClick(item.uid) },
        ) {
            // Above one item the button decrements, otherwise it removes the item
            if (item.quantity > 1)
                Icon(
                    painter = IconCatalog.navigationControlCircleLessIcons().icon48,
                    contentDescription = null,
                    tint = ColorPalettes.greenPalette.primary,
                )
            else
                Icon(
                    painter = painterResource(id = CartDrawables.removeIcon),
                    contentDescription = null,
                    tint = ColorPalettes.warmPalette.secondary,
                )
        }
        // Shows the raw integer, so a quantity of 3 appears as "3" with no formatting or limit
        // applied here.
        Text(
            modifier = Modifier.padding(textPadding),
            text = item.quantity.toString(),
            style = textStyle,
        )
        // Increment is offered at every quantity; any upper limit has to be enforced by the
        // callback.
        IconButton(
            modifier = Modifier.size(iconSize),
            onClick = { incrementQuantityClick(item.uid) },
            content = {
                Icon(
                    painter = IconCatalog.navigationControlCircleMoreIcons().icon48,
                    contentDescription = null,
                    tint = ColorPalettes.greenPalette.primary,
                )
            },
        )
    }

}

/**
 * Quantity 1 makes the preview render the remove-icon branch, and both callbacks do nothing.
 */
@Preview
@Composable
private fun QuantitySelectorPreview() =
    QuantitySelector(
        item = BrirotiaCartItemUi(
            id = "1",
            ean = "123",
            label = "My product",
            quantity = 1,
            mediaUrl = "",
            price = 23.40,
            discountPrice = 22.40,
            unitPrice = 23.40,
            type = "ARTICLE",
            uid = "",
        ),
        incrementQuantityClick = { _->  },
        decrementQuantityClick = { _->  },
    )
