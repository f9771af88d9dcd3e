/*
 * Draws a product command as a column: a bordered, clickable row with icon, labels, favourite icon
 * and loading spinner, then an optional quantity row and an optional message. The short overload
 * fixes the selector to Hidden and routes onClick to the full overload's onClickValidate. The full
 * overload derives enabled from mainActionState once and uses it for the border colour, the text
 * colour, clickability and the magic tint. The palette from PalMeasureBrand.palette supplies every
 * accent colour.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.ColorPalette
import cloud.talrarix.designsystem.compose.theme.SpacingScale

/**
 * A command with a single state: the quantity selector stays hidden and a click on an available
 * command calls onClick.
 */
@Composable
fun CmaProductCommandComponent(
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)?,
    label: String,
    secondaryLabel: String?,
    state: CmaCWCComponentState,
    brand: PalMeasureBrand,
    onClick: () -> Unit,
) {
    // Named arguments select the full overload. additionalMessage, isFavorite and isMagic keep
    // their defaults, and onClickAdd stays empty because the Hidden selector draws no add button.
    CmaProductCommandComponent(
        modifier = modifier,
        icon = icon,
        label = label,
        secondaryLabel = secondaryLabel,
        mainActionState = state,
        brand = brand,
        selectorState = SelectorState.Hidden,
        onClickValidate = onClick,
    )
}

/**
 * A product command: icon, label and secondary label in a bordered box in the brand's colour, an
 * optional quantity selector whose add button calls onClickAdd, and an optional message below.
 * Only an AVAILABLE or FILLED command can be validated; a null mainActionState shows the command
 * with no action.
 */
@Composable
fun CmaProductCommandComponent(
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)?,
    label: String,
    secondaryLabel: String?,
    mainActionState: CmaCWCComponentState?,
    additionalMessage: String? = null,
    brand: PalMeasureBrand,
    isFavorite: Boolean = false,
    isMagic: Boolean = false,
    selectorState: SelectorState,
    onClickAdd: () -> Unit = {},
    onClickValidate: () -> Unit = {},
) {
    val palette = brand.palette()
    // LOADING, UNAVAILABLE, DISABLED, PRODUCT_NOT_FOUND and null all disable the row. For example,
    // LOADING shows the spinner with a grey c300 border and c500 text, and a click does nothing.
    val enabled = mainActionState == CmaCWCComponentState.AVAILABLE || mainActionState == CmaCWCComponentState.FILLED
    val textColor = if (enabled) ColorPalettes.neutralPalette().c900 else ColorPalettes.neutralPalette().c500
    val shape = RoundedCornerShape(SpacingScale.dp4)
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(SpacingScale.dp8)) {
        // Modifier order matters here. The border outlines the whole row, clickable covers that
        // bordered area including the padding, and the dp12 padding insets the content inside
        // both. Only FILLED gets the thicker dp2 border.
        Row(
            modifier = Modifier
                .border(
                    width = if (mainActionState == CmaCWCComponentState.FILLED) BorderWidths.dp2 else BorderWidths.dp1,
                    color = if (enabled) palette.c600 else ColorPalettes.neutralPalette().c300,
                    shape = shape,
                )
                .clickable(enabled = enabled, onClick = onClickValidate)
                .padding(SpacingScale.dp12),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
        ) {
            // A null icon adds nothing, so the text column starts at the row's left edge.
            icon?.invoke()
            Column(modifier = Modifier.weight(1f)) {
                // A magic command takes the brand colour only while it is enabled; when disabled,
                // it falls back to the grey textColor.
                Text(
                    text = label,
                    color = if (isMagic && enabled) palette.c600 else textColor,
                    fontSize = FontSizes.medium,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                // Only PRODUCT_NOT_FOUND turns the secondary label warm; every other state, null
                // included, keeps it neutral.
                secondaryLabel?.let {
                    Text(
                        text = it,
                        color = if (mainActionState == CmaCWCComponentState.PRODUCT_NOT_FOUND) ColorPalettes.warmPalette().c600 else ColorPalettes.neutralPalette().c600,
                        fontSize = FontSizes.small,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
            // The favourite icon is tinted with the brand colour whether or not the command is
            // enabled.
            if (isFavorite) {
                Icon(
                    painter = IconCatalog.navigationPublishFavoriteFullIcon().getIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(SpacingScale.dp20),
                    tint = palette.c600,
                )
            }
            // The spinner is added last, so it sits at the row's right end, after any favourite
            // icon.
            if (mainActionState == CmaCWCComponentState.LOADING) {
                CircularProgressIndicator(modifier = Modifier.size(SpacingScale.dp20), color = palette.c600)
            }
        }
        // Hidden adds no row. Visible(3) shows "3" with the add button enabled. Disabled shows an
        // empty quantity and a disabled add button.
        when (selectorState) {
            SelectorState.Hidden -> Unit
            is SelectorState.Visible -> QuantityRow(selectorState.quantity.toString(), true, palette, onClickAdd)
            SelectorState.Disabled -> QuantityRow("", false, palette, onClickAdd)
        }
        additionalMessage?.let {
            Text(text = it, color = ColorPalettes.neutralPalette().c600, fontSize = FontSizes.small)
        }
    }
}

/**
 * The quantity text stays dark in both cases; only the add button's enabled state and tint follow
 * enabled.
 */
@Composable
private fun QuantityRow(quantity: String, enabled: Boolean, palette: ColorPalette, onClickAdd: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp8)) {
        Text(text = quantity, fontSize = FontSizes.medium, color = ColorPalettes.neutralPalette().c900)
        IconButton(onClick = onClickAdd, enabled = enabled) {
            Icon(
                painter = IconCatalog.productBasketAddIcon().getPainter(),
                contentDescription = null,
                tint = if (enabled) palette.c600 else ColorPalettes.neutralPalette().c300,
            )
        }
    }
}

/**
 * Maps each of the four brands to its accent palette. The when covers every constant, so it needs
 * no else branch.
 */
private fun PalMeasureBrand.palette(): ColorPalette = when (this) {
    PalMeasureBrand.CWC -> ColorPalettes.greenPalette()
    PalMeasureBrand.CLUB -> ColorPalettes.purplePalette()
    PalMeasureBrand.MLM -> ColorPalettes.bluePalette()
    PalMeasureBrand.ENTREPRO -> ColorPalettes.orangePalette()
}
