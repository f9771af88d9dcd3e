/*
 * Renders the heater "situation" section of a calculator form as a column: a title, a clickable
 * row labelled with the current insulation level, and a decimal text field for the desired
 * temperature. The composable keeps no state of its own. It shows the values it is given and
 * reports clicks and edits through callbacks, so the caller has to hold the chosen level and the
 * temperature text and pass them back in. Validation results come from the caller and go straight
 * to the text field.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.heater.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import app.calculator.di.ResourceIds
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import cloud.talrarix.designsystem.compose.theme.FontSizes
import com.garleno.calculators.features.InsulationType
import com.garleno.designsystem.cma.compose.CmaHorizontalItem
import com.garleno.designsystem.cma.compose.DynamicFormTextFieldFromString
import com.garleno.designsystem.cma.compose.types.TypeTextFieldUI
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import androidx.compose.ui.res.stringResource

/**
 * The defaults are the first InsulationType constant, no temperature, no validations and callbacks
 * that do nothing, so it can be called with no arguments, as the preview does.
 */
@Composable
fun HeaterSituationInputs(
    modifier: Modifier = Modifier,
    insulationLevel: InsulationType = InsulationType.values().first(),
    desiredTemperature: String? = null,
    onInsulationLevelClick: () -> Unit = {},
    onDesiredTemperatureChanged: (String) -> Unit = {},
    desiredTemperatureValidations: List<ValidationInfo> = emptyList(),
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingScale.sectionSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(ResourceIds.insulationTitle),
            color = ColorPalettes.neutralPalette().text,
            fontSize = FontSizes.title,
            fontWeight = FontWeight.SemiBold
        )

        // This when has no else branch, so any new InsulationType constant must be given a label
        // resource here before the code compiles.
        val insulationLabel = when (insulationLevel) {
            InsulationType.None -> ResourceIds.insulationNone
            InsulationType.Poor -> ResourceIds.insulationPoor
            InsulationType.Medium -> ResourceIds.insulationMedium
            InsulationType.Good -> ResourceIds.insulationGood
        }

        CmaHorizontalItem(
            label = stringResource(insulationLabel),
            showDivider = false,
            onClick = onInsulationLevelClick
        )

        // A null desiredTemperature shows as an empty field, and each edit is passed to
        // onDesiredTemperatureChanged unchanged.
        DynamicFormTextFieldFromString(
            label = stringResource(ResourceIds.desiredTemperatureLabel) + "*",
            value = desiredTemperature ?: "",
            subType = TypeTextFieldUI.TextFieldSubType.Decimal,
            validations = desiredTemperatureValidations,
            onValueChange = { onDesiredTemperatureChanged(it) }
        )
    }
}

@Preview
@Composable
private fun HeaterSituationInputsPreview() {
    // With all defaults, the preview shows the first insulation level and an empty temperature
    // field.
    LMTheme {
        HeaterSituationInputs()
    }
}
