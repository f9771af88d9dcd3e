/*
 * Wraps a single full-width button in an elevated surface with 16dp inner padding. It passes the
 * caller's enabled flag and click callback straight to the button, and the button label is fixed
 * from a string resource. isButtonEnabled defaults to false, so callers that omit it get a button
 * built with isEnabled false.
 */
package com.seltaro.galbeza.tech.customization.commons.country.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import app.di.providers.StringIds
import cloud.talrarix.designsystem.compose.theme.ContentColors
import cloud.talrarix.designsystem.compose.theme.SmallSpacings
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions

/**
 * Bottom bar with a full-width button
 */
@Composable
fun SwitchCountryBottomBar(
    isButtonEnabled: Boolean = false,
    onClick: () -> Unit
) {
    // The 6dp shadow elevation visually separates the bar from the content above it.
    Surface(
        color = ContentColors.textColor, shadowElevation = SmallSpacings.dp6
    ) {
        Box(
            modifier = Modifier
                .padding(Dimensions.space16), contentAlignment = Alignment.Center
        ) {
            // fillMaxWidth stretches the button across the padded box, so it is inset 16dp on each
            // side.
            MozaicButton(
                modifier = Modifier.fillMaxWidth(),
                isEnabled = isButtonEnabled,
                text = stringResource(StringIds.stringCaptionD),
                onClick = onClick
            )
        }
    }
}

/**
 * Show bottom bar with disable button
 */
@Preview(
    name = "CountrySwitchScreen ButtonDisable",
    showBackground = true
)
/**
 * Empty trailing lambda satisfies the required onClick in the preview.
 */
@Composable
private fun SwitchCountryBottomBarDisablePreview() {
    SwitchCountryBottomBar(isButtonEnabled = false) {

    }
}

/**
 * Enabled counterpart of the preview above, for comparing both states.
 */
@Preview(
    name = "CountrySwitchScreen ButtonEnable",
    showBackground = true
)
@Composable
private fun SwitchCountryBottomBarEnablePreview() {
    SwitchCountryBottomBar(isButtonEnabled = true) {

    }
}
