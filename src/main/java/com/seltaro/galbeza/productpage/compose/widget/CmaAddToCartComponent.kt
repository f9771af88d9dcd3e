/*
 * Builds the product page's add-to-cart footer from an AddToCartItem. CmaAddToCartComponent stacks
 * an optional custom-made label above a row that appears only when an action status exists. That
 * row holds an optional quantity selector and a loader button that fills the rest of the width.
 * The selector only displays the quantity and forwards taps to onQuantityClick, so changing the
 * quantity is left to the caller, which must supply a new item for the footer to recompose. The
 * action button reads the quantity at tap time and hands it to onActionClick.
 */
package com.seltaro.galbeza.productpage.compose.widget

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaLoaderButton
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.productpage.fragments.home.compose.item.AddToCartItem
import icons.R as IconsR
import strings.R as StringsR

/**
 * Outlined button showing the selected quantity followed by an icon.
 */
@Composable
fun AddToCartQuantitySelector(
    modifier: Modifier = Modifier,
    quantity: Int,
    onClick: () -> Unit,
) {
    val borderWidth = BorderWidths.dp1
    OutlinedButton(
        modifier = modifier,
        onClick = onClick,
        shape = MaterialTheme.shapes.extraSmall,
        border = BorderStroke(borderWidth, ColorPalettes.neutralPalette().borderColor()),
    ) {
        // The number is written with toString, so a zero or negative quantity shows exactly as
        // given; the end padding keeps it apart from the chevron.
        Text(
            modifier = Modifier.padding(end = SpacingScale.dp8),
            text = quantity.toString(),
            color = ColorPalettes.neutralPalette().contentColor()
        )

        // The chevron is decorative, with a null content description, so accessibility services
        // read only the quantity text.
        Icon(
            painter = painterResource(IconsR.drawable.ic_chevron_down_24dp),
            contentDescription = null,
            tint = ColorPalettes.neutralPalette().contentColor(),
        )
    }
}

/**
 * Preview frame of 120 by 150 dp for the quantity selector.
 */
@Preview(
    showBackground = true,
    widthDp = 120,
    heightDp = 150,
)
@Composable
private fun AddToCartQuantitySelectorPreview() {
    LMTheme {
    }
}

/**
 * The label and the action row are independent: with showCustomMadeLabel true and actionStatus
 * null only the label renders, and with both off the Column is empty.
 */
@Composable
fun CmaAddToCartComponent(
    modifier: Modifier = Modifier,
    addToCartItem: AddToCartItem
) {

    // Width of the quantity selector
    val quantitySelectorWidth = SpacingScale.dp80
    // Vertical layout: optional label on top, then a row with the optional quantity selector and the action button
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (addToCartItem.showCustomMadeLabel) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(StringsR.string.custom_made_label),
            )
        }

        // Without an action status neither the selector nor the button is shown, even when
        // quantitySelector is set.
        if (addToCartItem.actionStatus != null) {
            // Row: optional quantity selector + main button
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
                verticalAlignment = Alignment.Top,
            ) {
                // quantitySelector is only tested for null; the displayed number comes from
                // quantity, so a quantity of 3 shows "3" beside the chevron.
                if (addToCartItem.quantitySelector != null) {
                    // Fixed width and height for the quantity selector
                    AddToCartQuantitySelector(
                        modifier = Modifier.size(
                            width = quantitySelectorWidth,
                            height = SpacingScale.dp48
                        ),
                        quantity = addToCartItem.quantity,
                        onClick = addToCartItem.onQuantityClick,
                    )
                }
                // Main CTA (weight ensures it takes remaining space)
                CmaLoaderButton(
                    modifier = Modifier.weight(1f),
                    status = addToCartItem.actionStatus,
                    onClick = {
                        (addToCartItem.onActionClick)(addToCartItem.quantity)
                    },
                )
            }
        }
    }
}

/**
 * Preview frame of 360 by 260 dp for the footer.
 */
@Preview(
    showBackground = true,
    widthDp = 360,
    heightDp = 260,
)
@Composable
fun CmaAddToCartFooterComponentPreview() {
    LMTheme {
    }
}
