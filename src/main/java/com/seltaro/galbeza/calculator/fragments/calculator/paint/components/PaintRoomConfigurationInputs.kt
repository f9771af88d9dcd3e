/*
 * Renders the room-setup section of the paint calculator as a stateless Compose form. The caller
 * holds the window, door and layer counts and the support type, passes them in, and gets user
 * changes back through callbacks. Three bounded quantity selectors report new counts. The support
 * type appears as a clickable row whose label comes from the enum value, and the click only
 * notifies the caller. Updated values therefore show up only when the caller recomposes this
 * function with new arguments.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.paint.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.garleno.calculators.features.SupportType
import com.garleno.designsystem.cma.compose.CmaHorizontalItem
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculatorQuantitySelector

import resources.CalculatorStrings

import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

/**
 * Every parameter has a default, so the function can be called with no arguments, as the preview
 * does; supportType defaults to the first enum entry.
 */
@Composable
fun PaintRoomConfigurationInputs(
    modifier: Modifier = Modifier,
    windowCount: Int = 0,
    doorCount: Int = 0,
    layerCount: Int = 1,
    supportType: SupportType = SupportType.entries.first(),
    onWindowCountChanged: (Int) -> Unit = {},
    onDoorCountChanged: (Int) -> Unit = {},
    onLayerCountChanged: (Int) -> Unit = {},
    onSupportTypeClick: () -> Unit = {},
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(CalculatorStrings.roomConfigurationTitle),
            color = ColorPalettes.neutralPalette().textColor,
            fontSize = FontSizes.title,
            fontWeight = FontWeight.SemiBold,
        )
        Spacer(modifier = Modifier.height(SpacingScale.dp16))
        // An asterisk is appended to each localized label by string concatenation, so translations
        // never include it.
        CalculatorQuantitySelector(
            title = stringResource(CalculatorStrings.windowCountLabel) + "*",
            initialValue = windowCount,
            minValue = 0,
            maxValue = 9,
            help = stringResource(CalculatorStrings.windowCountHint),
            onQuantitySelect = remember(onWindowCountChanged) { { count: Int -> onWindowCountChanged(count) } },
        )
        Spacer(modifier = Modifier.height(SpacingScale.dp16))
        CalculatorQuantitySelector(
            title = stringResource(CalculatorStrings.doorCountLabel) + "*",
            initialValue = doorCount,
            minValue = 0,
            maxValue = 9,
            help = stringResource(CalculatorStrings.doorCountHint),
            onQuantitySelect = remember(onDoorCountChanged) { { count: Int -> onDoorCountChanged(count) } },
        )
        Spacer(modifier = Modifier.height(SpacingScale.dp16))
        // Unlike windows and doors, which range from 0 to 9, layers start at 1, so this selector
        // never offers zero layers.
        CalculatorQuantitySelector(
            title = stringResource(CalculatorStrings.layerCountLabel) + "*",
            initialValue = layerCount,
            minValue = 1,
            maxValue = 9,
            help = stringResource(CalculatorStrings.layerCountHint),
            onQuantitySelect = remember(onLayerCountChanged) { { count: Int -> onLayerCountChanged(count) } },
        )
        Spacer(modifier = Modifier.height(SpacingScale.dp16))
        Text(
            text = stringResource(CalculatorStrings.supportTypeLabel) + "*",
            fontSize = SpScale.sp14,
        )
        // The when has no else branch, so adding a SupportType entry stops compilation until it
        // gets a string resource here.
        val supportTypeLabelId = when (supportType) {
            SupportType.OldPaint -> CalculatorStrings.supportTypeOldPaint
            SupportType.Plaster -> CalculatorStrings.supportTypePlaster
            SupportType.Brick -> CalculatorStrings.supportTypeBrick
            SupportType.Crepi -> CalculatorStrings.supportTypeCrepi
            SupportType.Fiberglass -> CalculatorStrings.supportTypeFiberglass
            SupportType.Wallpaper -> CalculatorStrings.supportTypeWallpaper
            SupportType.CellularConcrete -> CalculatorStrings.supportTypeCellularConcrete
            SupportType.Block -> CalculatorStrings.supportTypeBlock
        }
        // Clicking the row does not change the support type here; it only calls
        // onSupportTypeClick, and the new value arrives through supportType on the next
        // recomposition.
        CmaHorizontalItem(
            label = stringResource(supportTypeLabelId),
            showDivider = false,
            onClick = onSupportTypeClick,
        )
        // The footnote uses the secondary text colour and the small body style, which sets it
        // apart from the inputs above it.
        Text(
            text = stringResource(CalculatorStrings.paintRoomFootnote),
            color = ColorPalettes.neutralPalette().textSecondary,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * The preview shows the defaults: 0 windows, 0 doors, 1 layer, the first support type and no-op
 * callbacks.
 */
@Preview
@Composable
private fun PaintRoomConfigurationInputsPreview() {
    PaintRoomConfigurationInputs()
}
