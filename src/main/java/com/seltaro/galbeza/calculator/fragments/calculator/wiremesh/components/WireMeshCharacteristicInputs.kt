/*
 * Renders a titled form section with three required decimal text fields for a wire mesh roll's
 * length, height and length of tension. State lives in the caller: each field shows the string
 * passed in and sends every edit to its matching callback, so a field only changes once the caller
 * passes the new value back. Each field's validation list goes to the design-system field
 * unchanged. Every parameter has a default, which lets the preview call it with no arguments.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.wiremesh.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.designsystem.cma.compose.DynamicFormTextFieldFromString
import com.garleno.designsystem.cma.compose.types.TypeTextFieldUI
import com.garleno.designsystem.cma.compose.utils.ValidationInfo

import resources.R

@Composable
fun WireMeshCharacteristicInputs(
    modifier: Modifier = Modifier,
    rollLength: String? = null,
    onRollLengthChanged: (String) -> Unit = { },
    rollLengthValidations: List<ValidationInfo> = emptyList(),
    rollHeight: String? = null,
    onRollHeightChanged: (String) -> Unit = { },
    rollHeightValidations: List<ValidationInfo> = emptyList(),
    rollLengthOfTension: String? = null,
    onRollLengthOfTensionChanged: (String) -> Unit = { },
    rollLengthOfTensionValidations: List<ValidationInfo> = emptyList()
) {
    // The caller's modifier goes only on this outer column. The dp16 spacing also separates the
    // title from the first field.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
        horizontalAlignment = Alignment.Start
    ) {

        // The title is not tied to any input state, so it looks the same whether the fields are
        // empty or filled.
        Text(
            text = stringResource(id = R.string.wire_mesh_characteristics_title),
            color = ColorPalettes.neutralPalette.textColor,
            fontSize = SpScale.sp18,
            fontWeight = FontWeight.SemiBold
        )

        // Required fields: the label is suffixed with "*"
        DynamicFormTextFieldFromString(
            subType = TypeTextFieldUI.TextFieldSubType.Decimal,
            label = stringResource(R.string.wire_mesh_roll_length) + "*",
            value = rollLength ?: "",
            validations = rollLengthValidations,
            onValueChange = { onRollLengthChanged(it) }
        )

        // Edits are passed on as raw strings, and any parsing of the decimal text is left to the
        // callback's owner.
        DynamicFormTextFieldFromString(
            subType = TypeTextFieldUI.TextFieldSubType.Decimal,
            label = stringResource(R.string.wire_mesh_roll_height) + "*",
            value = rollHeight ?: "",
            validations = rollHeightValidations,
            onValueChange = { onRollHeightChanged(it) }
        )

        // A null value is shown as an empty field, so the caller can use null to mean "not entered
        // yet".
        DynamicFormTextFieldFromString(
            subType = TypeTextFieldUI.TextFieldSubType.Decimal,
            label = stringResource(R.string.wire_mesh_roll_length_of_tension) + "*",
            value = rollLengthOfTension ?: "",
            validations = rollLengthOfTensionValidations,
            onValueChange = { onRollLengthOfTensionChanged(it) }
        )

    }
}

@Preview(showBackground = true)
@Composable
fun WireMeshCharacteristicInputsPreview() {
    // With the default no-op callbacks, typing in the preview has no effect and all three fields
    // stay empty.
    WireMeshCharacteristicInputs()
}
