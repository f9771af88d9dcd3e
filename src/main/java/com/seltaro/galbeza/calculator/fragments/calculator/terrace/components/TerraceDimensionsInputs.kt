/*
 * Renders a bold heading and two decimal text fields for a terrace's length and width. The
 * composable keeps no state of its own: the caller supplies the current text, the validation lists
 * and the change callbacks. Each edit is passed upward, and a field shows new text only once the
 * caller feeds it back in. A preview renders the block with sample values.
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
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.DynamicFormTextFieldFromString
import com.garleno.designsystem.cma.compose.types.TypeTextFieldUI
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import app.calculator.di.ResourceIds

/**
 * Passing null for a value shows an empty field. With the default no-op callbacks, edits are
 * dropped and the field keeps its text.
 */
@Composable
internal fun TerraceDimensionsInputs(
    modifier: Modifier = Modifier,
    terraceLength: String? = null,
    terraceWidth: String? = null,
    onTerraceLengthChanged: (String) -> Unit = {},
    onTerraceWidthChanged: (String) -> Unit = {},
    terraceLengthValidations: List<ValidationInfo> = listOf(),
    terraceWidthValidations: List<ValidationInfo> = listOf(),
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(ResourceIds.terraceDimensionsTitle),
            fontSize = SpScale.sp18,
            color = ColorPalettes.neutralPalette().textColor,
            fontWeight = FontWeight.Bold,
        )

        DynamicFormTextFieldFromString(
            subType = TypeTextFieldUI.TextFieldSubType.Decimal,
            label = stringResource(ResourceIds.terraceLengthLabel) + "*",
            value = terraceLength ?: "",
            validations = terraceLengthValidations,
            onValueChange = { onTerraceLengthChanged(it) },
        )
        DynamicFormTextFieldFromString(
            subType = TypeTextFieldUI.TextFieldSubType.Decimal,
            label = stringResource(ResourceIds.terraceWidthLabel) + "*",
            value = terraceWidth ?: "",
            validations = terraceWidthValidations,
            onValueChange = { onTerraceWidthChanged(it) },
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun TerraceDimensionsInputsPreview() {
    LMTheme {
        // Only the values are given here, so there are no validations and typing leaves the sample
        // text unchanged.
        TerraceDimensionsInputs(
            terraceLength = "10,00",
            terraceWidth = "8,00",
        )
    }
}
