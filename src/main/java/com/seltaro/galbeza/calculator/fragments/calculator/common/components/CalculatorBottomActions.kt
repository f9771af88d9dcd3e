/*
 * Draws a full-width primary calculate button above an outlined reset button, stacked in a
 * left-aligned column with 16 dp spacing. Each button clears keyboard focus before it calls its
 * callback. Labels and enabled states come from parameters, and the labels default to string
 * resources.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import app.calculator.di.IconResources
import app.calculator.di.ResourceIds
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicOutlineButton

/**
 * Every parameter has a default, so a call with no arguments shows two enabled buttons whose
 * clicks do nothing beyond clearing focus.
 */
@Composable
fun CalculatorBottomActions(
    modifier: Modifier = Modifier,
    isCalculateEnabled: Boolean = true,
    isResetEnabled: Boolean = true,
    onCalculateClick: () -> Unit = {},
    onReset: () -> Unit = {},
    firstButtonText: String = stringResource(ResourceIds.calculateButtonLabel),
    secondButtonText: String = stringResource(ResourceIds.resetButtonLabel),
) {
    // Read once per composition, then captured by both click lambdas below.
    val focusManager = LocalFocusManager.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
        horizontalAlignment = Alignment.Start
    ) {
        // Focus is cleared before the callback, so no input field is still focused when the
        // calculation runs.
        MozaicButton(
            onClick = {
                focusManager.clearFocus()
                onCalculateClick()
            },
            text = firstButtonText,
            modifier = Modifier.fillMaxWidth(),
            isEnabled = isCalculateEnabled
        )

        // Reset also clears focus first, and its start icon is tinted with the green palette's
        // primary color.
        MozaicOutlineButton(
            onClick = {
                focusManager.clearFocus()
                onReset()
            },
            text = secondButtonText,
            iconSettings = IconSettings(
                startIconRes = IconResources.resetIcon,
                tint = ColorPalettes.greenPalette().primary()
            ),
            modifier = Modifier.fillMaxWidth(),
            isEnabled = isResetEnabled
        )
    }
}

/**
 * The "es" locale makes the default labels resolve from Spanish resources where they exist.
 */
@Preview(showBackground = true, locale = "es")
@Composable
private fun CalculatorBottomActionsPreview() {
    CalculatorBottomActions()
}
