/*
 * Renders the blade-characteristics section of the terrace calculator form. It shows a title, a
 * clickable row naming the chosen material, and two decimal text fields for blade length and
 * width. The composable keeps no state of its own. The caller owns the values and the validation
 * lists, receives each edit or tap through the callbacks, and passes the updated values back in on
 * recomposition.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.terrace.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.calculators.features.MaterialType
import com.garleno.designsystem.cma.compose.CmaHorizontalItem
import com.garleno.designsystem.cma.compose.DynamicFormTextFieldFromString
import com.garleno.designsystem.cma.compose.types.TypeTextFieldUI
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import app.calculator.di.ResourceIds

/**
 * A null length or width is shown as an empty field. The material defaults to the first
 * MaterialType constant.
 */
@Composable
fun TerraceBladeCharacteristicsInputs(
    modifier: Modifier = Modifier,
    bladeLength: String? = null,
    bladeWidth: String? = null,
    bladeMaterial: MaterialType = MaterialType.values().first(),
    onBladeLengthChanged: (String) -> Unit = {},
    onBladeWidthChanged: (String) -> Unit = {},
    onMaterialClick: () -> Unit = {},
    bladeLengthValidations: List<ValidationInfo> = emptyList(),
    bladeWidthValidations: List<ValidationInfo> = emptyList(),
) {
    // Children stack top to bottom with 16 dp gaps, aligned to the start edge.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = ResourceIds.bladeCharacteristicsTitle),
            color = ColorPalettes.neutralPalette.textColor,
            fontSize = SpScale.sp18,
            fontWeight = FontWeight.W500,
        )
        // The when is an expression over the enum and maps only Composite and Wood, so adding a
        // MaterialType constant stops compilation until it gets a label here. The row does not
        // change the material itself; tapping it only calls onMaterialClick.
        CmaHorizontalItem(
            label = stringResource(
                id = when (bladeMaterial) {
                    MaterialType.Composite -> ResourceIds.materialComposite
                    MaterialType.Wood -> ResourceIds.materialWood
                }
            ),
            showDivider = false,
            onClick = onMaterialClick,
        )
        // The trailing asterisk on the label marks the field as required. Each edit is forwarded
        // unchanged to onBladeLengthChanged.
        DynamicFormTextFieldFromString(
            value = bladeLength ?: "",
            onValueChange = { onBladeLengthChanged(it) },
            label = stringResource(id = ResourceIds.bladeLengthLabel) + "*",
            validations = bladeLengthValidations,
            subType = TypeTextFieldUI.TextFieldSubType.Decimal,
        )
        // This field is built like the length field, but it also sets the keyboard action to Next.
        DynamicFormTextFieldFromString(
            value = bladeWidth ?: "",
            onValueChange = { onBladeWidthChanged(it) },
            label = stringResource(id = ResourceIds.bladeWidthLabel) + "*",
            validations = bladeWidthValidations,
            subType = TypeTextFieldUI.TextFieldSubType.Decimal,
            imeAction = ImeAction.Next
        )
    }
}

@Preview
@Composable
private fun TerraceBladeCharacteristicsInputsPreview() {
    LMTheme {
        // The preview relies on every default: empty fields, the first material, no validations
        // and no-op callbacks.
        TerraceBladeCharacteristicsInputs(
            modifier = Modifier,
        )
    }
}
