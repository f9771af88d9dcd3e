/*
 * Draws the header for a user who is not signed in: a title, a centred subtitle, a filled sign-in
 * button, a divider row around a separator label, and an outline sign-up button. The component
 * holds no state. Both buttons pass taps straight to the caller's callbacks. Each visible element
 * except the separator row carries a test tag from CustomerMobileSDK.automation(), so UI tests can
 * find it.
 */
package com.talrarix.android.app.fragments.user.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.automation.automation
import com.garleno.core.di.CustomerMobileSDK
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicOutlineButton
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import app.injection.StringIds

@Composable
fun UnloggedHeader(
    modifier: Modifier = Modifier,
    onSignInClicked: () -> Unit,
    onSignUpClicked: () -> Unit,
) {
    // The caller's modifier comes first in the chain, so its constraints apply before the full
    // width, green background and 16dp inset. Because the background comes before the padding, the
    // colour also fills the padded border.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(color = ColorPalettes.greenPalette().backgroundColor)
                .padding(
                    horizontal = SpacingScale.dp16,
                    vertical = SpacingScale.dp16,
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(StringIds.unloggedHeaderTitle),
            modifier = Modifier.testTag(CustomerMobileSDK.automation().myAccount.myAccountTitle),
            color = ColorPalettes.neutralPalette().titleColor,
            style = MaterialTheme.typography.headlineSmall,
        )
        // The Column's CenterHorizontally centres the subtitle as a block, but TextAlign.Center is
        // what centres each line when the text wraps.
        Text(
            text = stringResource(StringIds.unloggedHeaderSubtitle),
            modifier =
                Modifier
                    .padding(top = SpacingScale.dp8)
                    .testTag(CustomerMobileSDK.automation().myAccount.titleDescription),
            style =
                MaterialTheme.typography.bodyLarge.copy(
                    color = ColorPalettes.greenPalette().contentColor,
                    textAlign = TextAlign.Center,
                ),
        )
        // The padding comes after fillMaxWidth, so the 40dp gap is added above the button without
        // narrowing it. onSignInClicked is passed through unchanged, so every tap calls the
        // caller's lambda.
        MozaicButton(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = SpacingScale.dp40)
                    .testTag(CustomerMobileSDK.automation().myAccount.loginButton),
            onClick = onSignInClicked,
            text = stringResource(StringIds.signInButton),
        )
        // The label is measured first, and the two weighted dividers then split the remaining
        // width equally, which keeps the label centred. For example, in a 300dp row with a 40dp
        // label including padding, each divider gets 130dp.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = SpacingScale.dp12),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            HorizontalDivider(
                // HorizontalDivider has no width option, so the weight inside the Row shares the space left around the label.
                modifier = Modifier.weight(weight = 1f),
                color = ColorPalettes.greenPalette().contentColor,
            )
            // The 8dp horizontal padding keeps a gap between the label and each line. It counts
            // toward the label's width before the dividers share out the rest.
            Text(
                text = stringResource(StringIds.separator),
                style =
                    MaterialTheme.typography.bodyMedium.copy(
                        color = ColorPalettes.greenPalette().contentColor,
                        fontWeight = FontWeight.Bold,
                    ),
                modifier = Modifier.padding(horizontal = SpacingScale.dp8),
            )
            HorizontalDivider(
                modifier = Modifier.weight(weight = 1f),
                color = ColorPalettes.greenPalette().contentColor,
            )
        }
        // This secondary action uses the outline style and sits 12dp below the divider row,
        // matching the row's own top gap.
        MozaicOutlineButton(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = SpacingScale.dp12)
                    .testTag(CustomerMobileSDK.automation().myAccount.createAccountButton),
            onClick = onSignUpClicked,
            text = stringResource(StringIds.signUpButton),
        )
    }
}

@Composable
@Preview
private fun UnloggedHeaderPreview() {
    LMTheme {
        Column {
            // The empty lambdas keep both buttons inert in the preview.
            UnloggedHeader(
                modifier = Modifier.fillMaxWidth(),
                onSignInClicked = {},
                onSignUpClicked = {},
            )
        }
    }
}
