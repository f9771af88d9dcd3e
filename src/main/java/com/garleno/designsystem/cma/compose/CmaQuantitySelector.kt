/*
 * A Compose quantity selector draws a fixed-size button showing initialValue with an icon, and
 * tapping it opens a picker dialog listing every integer from minValue to maxValue. A remembered
 * boolean decides whether the dialog is shown: the click sets it, and both dismiss and selection
 * clear it. The chosen number goes out through onQuantitySelect. The button text always shows
 * initialValue, so the caller must pass the new value back for the display to change.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import resources.Drawables
import resources.Strings

@Composable
fun CmaQuantitySelector(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    width: Dp = SpacingScale.dp96,
    height: Dp = SpacingScale.dp48,
    borderColor: Color = ColorPalettes.neutralPalette().outline(),
    initialValue: Int = 1,
    minValue: Int = 1,
    maxValue: Int = 999,
    onQuantitySelect: (Int) -> Unit = {},
) {
    // The flag is kept across recompositions and is true only while the dialog should be on
    // screen.
    val state = remember { mutableStateOf(false) }
    val isDialogOpen = state.value
    // The list is rebuilt on every composition and is empty when minValue > maxValue. With the
    // defaults it holds 999 entries.
    val items = (minValue..maxValue).toList()

    // The dialog is composed next to the button, not inside it, and it disappears on the next
    // recomposition after the flag is cleared.
    if (isDialogOpen == true) {
        // selectedIndex is -1 when initialValue lies outside the range.
        CmaValuePickerDialog(
            title = stringResource(id = Strings.quantityPickerTitle),
            cancelButtonText = stringResource(id = Strings.quantityPickerLeftLabel),
            confirmButtonText = stringResource(id = Strings.quantityPickerRightLabel),
            values = items.map { ValuePickerItem(it.toString()) },
            initialSelection = items.indexOf(initialValue),
            onDismissPicker = { state.value = false },
            selectValue = {
                state.value = false
                onQuantitySelect(items[it])
            },
            indicatorShape = RoundedCornerShape(CompactSpacings.dp4),
            valuePickerMeasurePolicy = ListHeight.Lines(minLineDisplayed = 2)
        )
    }

    // When enabled, an outlined button with a 1 dp border in borderColor opens the dialog on
    // click.
    if (enabled) {
        OutlinedButton(
            modifier = modifier.size(width, height),
            border = BorderStroke(BorderWidths.dp1, borderColor),
            onClick = {
                state.value = true
            }) {
            // weight(1f) makes the text fill the remaining row width, which pushes the icon to the
            // trailing edge.
            Text(
                "$initialValue",
                modifier = Modifier.weight(1f),
                color = ColorPalettes.neutralPalette().onSurface(),
                fontWeight = FontWeight.Bold
            )
            // A null contentDescription marks the icon as decorative for accessibility services.
            Icon(
                painter = painterResource(id = Drawables.quantitySelectorIcon), contentDescription = null,
                tint = ColorPalettes.neutralPalette().onSurface()
            )
        }
    } else {
        // With enabled = false the onClick never fires. The clip and background come through the
        // modifier so the surface color fills the rounded shape.
        Button(
            modifier = modifier
                .size(width, height)
                .clip(RoundedCornerShape(CompactSpacings.dp4))
                .background(ColorPalettes.neutralPalette().surface()),
            enabled = false,
            onClick = {
                state.value = true
            }) {
            Text(
                "$initialValue",
                modifier = Modifier.weight(1f),
                color = ColorPalettes.neutralPalette().outline(),
                fontWeight = FontWeight.Bold
            )
            Icon(
                painter = painterResource(id = Drawables.quantitySelectorIcon), contentDescription = null,
                tint = ColorPalettes.neutralPalette().outline()
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun CmaQuantitySelectorPreview() {
    // The preview stacks the disabled and enabled variants under the app theme.
    LMTheme {
        Column {
            CmaQuantitySelector(enabled = false)
            CmaQuantitySelector(enabled = true)
        }
    }
}
