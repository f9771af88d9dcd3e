/*
 * Draws the flow-rate section of the pump calculator form: a title, two required decimal inputs
 * for water supply and spray, and an information notice below them. Values and validation results
 * come in from the caller, and edits go back out through callbacks, so the caller owns all state.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.pump.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizeScale
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.designsystem.cma.compose.CmaNotificationOfType
import com.garleno.designsystem.cma.compose.CmaNotificationType
import com.garleno.designsystem.cma.compose.DynamicFormTextFieldFromString
import com.garleno.designsystem.cma.compose.types.TypeTextFieldUI
import com.garleno.designsystem.cma.compose.utils.ValidationInfo

import app.calculator.di.ResourceIds

/**
 * Holds no state of its own; the caller must pass each value received by onWaterSupplyChanged or
 * onSprayChanged back in as waterSupply or spray, or typed text is not shown.
 */
@Composable
fun FlowRateComponent(
    modifier: Modifier = Modifier,
    waterSupply: String? = null,
    spray: String? = null,
    onWaterSupplyChanged: (String) -> Unit = {},
    onSprayChanged: (String) -> Unit = {},
    waterSupplyValidations: List<ValidationInfo> = emptyList(),
    sprayValidations: List<ValidationInfo> = emptyList()
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16)
    ) {
        Text(
            text = stringResource(id = ResourceIds.flowRateTitle),
            color = ColorPalettes.neutralPalette().textColor(),
            fontSize = FontSizeScale.titleSize(),
            fontWeight = FontWeight.SemiBold
        )

        // The asterisk added after the localized label marks the field as required, and orEmpty
        // shows a null value as a blank field.
        DynamicFormTextFieldFromString(
            subType = TypeTextFieldUI.TextFieldSubType.Decimal,
            label = "${stringResource(id = ResourceIds.waterSupplyLabel)}*",
            placeholder = stringResource(id = ResourceIds.waterSupplyHint),
            value = waterSupply.orEmpty(),
            onValueChange = { onWaterSupplyChanged(it) },
            validations = waterSupplyValidations
        )

        // Set up like the water supply field; only its strings, value, callback and validations
        // differ.
        DynamicFormTextFieldFromString(
            subType = TypeTextFieldUI.TextFieldSubType.Decimal,
            label = "${stringResource(id = ResourceIds.sprayLabel)}*",
            placeholder = stringResource(id = ResourceIds.sprayHint),
            value = spray.orEmpty(),
            onValueChange = { onSprayChanged(it) },
            validations = sprayValidations
        )

        // A null title leaves the notice with its message alone.
        CmaNotificationOfType(
            type = CmaNotificationType.Information,
            title = null,
            message = stringResource(id = ResourceIds.flowRateNotice)
        )
    }
}

@Preview
@Composable
fun FlowRateComponentPreview() {
    // With all defaults, both fields are blank, the empty callbacks drop edits and no validations
    // show.
    FlowRateComponent()
}
