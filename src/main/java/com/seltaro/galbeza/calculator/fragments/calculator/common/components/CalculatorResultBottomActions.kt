/*
 * Renders the action buttons under a calculator result as a column spaced 16dp apart. An optional
 * full-width filled validate-quantity button comes first, followed by an outline save button that
 * always shows, with a green-tinted save icon. The caller decides whether the validate button
 * appears through isValidateQuanityEnabled and receives taps through the two click lambdas.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicOutlineButton
import app.calculator.di.IconResources
import app.calculator.di.ResourceIds

@Composable
fun CalculatorResultBottomActions(
    modifier: Modifier = Modifier,
    onSaveClick: () -> Unit = {},
    isValidateQuanityEnabled: Boolean = false,
    onValidateQuantityClick: () -> Unit = {},
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
    horizontalAlignment = Alignment.Start,
) {
    // This defaults to false, so callers that pass nothing get only the save button. When it is
    // true, the validate button is emitted first and therefore sits above save.
    if (isValidateQuanityEnabled) {
        MozaicButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(ResourceIds.validateQuantityLabel),
            onClick = onValidateQuantityClick,
        )
    }

    MozaicOutlineButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(ResourceIds.saveLabel),
        iconSettings = IconSettings(
            startIconRes = IconResources.saveIcon,
            tint = ColorPalettes.greenPalette().color23,
        ),
        onClick = onSaveClick,
    )
}

@Composable
private fun CalculatorResultBottomActionsPreview() {
    // With all defaults, the preview shows only the save button, and its click does nothing.
    CalculatorResultBottomActions()
}
