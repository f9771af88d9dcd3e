/*
 * Renders a titled section with one required decimal field for the terrace joist length. The text
 * and its validation results come from the caller, and each edit is passed up unchanged through
 * onJoistLengthChanged. Nothing is stored here, so the field shows new text only once the caller
 * passes it back as joistLength.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.parquet.components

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
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import app.calculator.di.ResourceIds

@Composable
fun TerraceJoistInputs(
    modifier: Modifier = Modifier,
    joistLength: String? = null,
    onJoistLengthChanged: (String) -> Unit = {},
    joistLengthValidations: List<ValidationInfo> = emptyList()
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(ResourceIds.terraceJoistTitle),
            color = ColorPalettes.neutralPalette.titleTextColor,
            fontSize = SpScale.sp18,
            fontWeight = FontWeight.SemiBold
        )
        // A null joistLength shows as an empty field. The asterisk added to the label only marks
        // the field as required; this composable does not itself check for an empty value, and any
        // messages come from joistLengthValidations.
        DynamicFormTextFieldFromString(
            subType = TypeTextFieldUI.TextFieldSubType.Decimal,
            label = stringResource(ResourceIds.terraceJoistLength) + "*",
            value = joistLength ?: "",
            onValueChange = { onJoistLengthChanged(it) },
            validations = joistLengthValidations
        )
    }
}

/**
 * Renders with defaults: an empty field, no validation messages and edits that go nowhere.
 */
@Composable
@Preview
private fun TerraceJoistInputsPreview() {
    LMTheme {
        TerraceJoistInputs()
    }
}
