/*
 * Shows a fixed-height scrolling picker of whole-number quantities above a full-width confirm
 * button, and reports a quantity to the caller only when the button is clicked. The picker's
 * labels and the value handed to onConfirm both come from the same itemList, so picker positions
 * line up with list indexes.
 */
package com.seltaro.galbeza.productpage.fragments.quantity.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaValuePicker
import com.garleno.designsystem.cma.compose.ListHeight
import com.garleno.designsystem.cma.compose.ValuePickerItem
import com.garleno.designsystem.cma.compose.rememberValuePickerState
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import androidx.compose.ui.res.stringResource
import app.di.StringResources

@Composable
internal fun QuantitySelectStandardSelector(
    argsQuantity: Int,
    minimalQuantity: Int = 1,
    maxQuantity: Int = 999,
    onConfirm: (Int) -> Unit
) {
    // The list is kept by remember with no keys, so it holds the range from the first composition
    // even if minimalQuantity or maxQuantity change later. The defaults 1..999 give 999 entries.
    val itemList = remember { (minimalQuantity..maxQuantity).toList() }
    // indexOf turns the quantity into a position: with minimalQuantity 1, argsQuantity 5 gives
    // index 4. A quantity outside the range gives -1.
    val pickerState = rememberValuePickerState(
            initialSelection = itemList.indexOf(argsQuantity))

    Column {
        CmaValuePicker(
                modifier = Modifier.fillMaxWidth(),
                valuePickerState = pickerState,
                valuePickerMeasurePolicy = ListHeight.Fixed(height = SpacingScale.dp160),
                values = itemList.map { ValuePickerItem(label = it.toString()) },
                indicatorShape = RectangleShape,
                indicatorColor = ColorPalettes.neutralPalette().neutral50,
        )
        // The two padding calls inset the button by the same 16 spacing step on the left, right
        // and bottom, with no top inset.
        MozaicButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SpacingScale.dp16)
                    .padding(bottom = SpacingScale.dp16),
                text = stringResource(StringResources.confirm),
                onClick = { onConfirm(itemList[pickerState.width]) }
        )
    }
}

/**
 * The preview uses argsQuantity 1 with the default range, so the picker opens at index 0.
 */
@Preview
@Composable
private fun QuantitySelectStandardSelectorPreview() {
    LMTheme { QuantitySelectStandardSelector(argsQuantity = 1, onConfirm = {}) }
}
