/*
 * Builds the Compose sign-up screen as one scrollable column: a title and subtitle, an outlined
 * sign-up button, an optional block of social login buttons under a divider row, and a sign-in
 * prompt at the bottom. Every action comes in as a lambda, so the screen keeps no state beyond its
 * scroll position and one interaction source. Callers decide what sign-in, sign-up and connector
 * taps do. Each social connector is drawn by a private helper that turns a SocialConnector into a
 * button.
 */
package com.seltaro.galbeza.user.fragments.register

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonSpecs
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonStyle
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonType
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.user.fragments.signin.SocialConnector
import resources.DrawableResources
import resources.StringRes

/**
 * Every parameter has a default of an empty list or a no-op lambda, so the screen can be built
 * with no arguments, as the preview does.
 */
@Composable
fun SignUpScreen(
    modifier: Modifier = Modifier,
    socialConnectors: List<SocialConnector> = emptyList(),
    signIn: () -> Unit = {},
    signUp: () -> Unit = {},
    socialConnectorClick: (SocialConnector) -> Unit = {},
) {
    val neutralPalette = ColorPalettes.neutralPalette
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = neutralPalette.color34)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = SpacingScale.dp16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The column centres its children horizontally, so the titles use fillMaxWidth with
        // TextAlign.Start to stay aligned to the start edge instead of centred.
        Text(
            text = stringResource(StringRes.signUpTitle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = SpacingScale.dp16),
            textAlign = TextAlign.Start,
            style = ADSTypography.typography.body.copy(
                color = neutralPalette.color41,
                fontSize = FontSizes.regular,
                fontWeight = FontWeight.SemiBold,
            ),
        )
        Text(
            text = stringResource(StringRes.signUpSubtitle),
            modifier = Modifier
                .fillMaxWidth(),
            textAlign = TextAlign.Start,
            style = ADSTypography.typography.body.copy(
                color = neutralPalette.color23,
                fontSize = FontSizes.small,
                fontWeight = FontWeight.Normal,
            ),
        )
        // Each spacer carries the same weight of 1f. Three are always present, and a fourth
        // appears only when connectors are shown.
        Spacer(modifier = Modifier.weight(1f))
        MozaicButton(
            modifier = Modifier
                .fillMaxWidth(),
            buttonSpecs = ButtonSpecs(buttonStyle = ButtonStyle.Neutral, buttonType = ButtonType.Outlined),
            iconSettings = IconSettings(
                startIconRes = DrawableResources.signUpIcon,
                tint = neutralPalette.iconColor,
            ),
            text = stringResource(StringRes.signUpButton),
            onClick = signUp,
        )
        Spacer(modifier = Modifier.weight(1f))
        // With an empty list, which is the default, the separator row and every connector button
        // are left out together, so no lone divider is drawn.
        if (socialConnectors.isNotEmpty()) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Both dividers have weight 1f, so they split the width left over after the
                // separator text equally, and the text sits between two lines of the same length.
                Divider(
                    modifier = Modifier
                        .weight(1f),
                    thickness = BorderWidths.dp2,
                    color = neutralPalette.color49,
                )
                // The line height is set to the regular font size while the glyphs use the small
                // size, which gives the separator a fixed line box beside the 2dp dividers.
                Text(
                    text = stringResource(StringRes.socialSeparator),
                    modifier = Modifier.padding(horizontal = SpacingScale.dp8),
                    style = ADSTypography.typography.body.copy(
                        color = neutralPalette.color23,
                        fontSize = FontSizes.small,
                        fontWeight = FontWeight.Normal,
                        lineHeight = FontSizes.regular,
                    ),
                )
                Divider(
                    modifier = Modifier
                        .weight(1f),
                    thickness = BorderWidths.dp2,
                    color = neutralPalette.color49,
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            // The click lambda captures each connector, so socialConnectorClick is told which
            // button was tapped. Each button also gets 16dp of bottom padding, which spaces
            // consecutive buttons apart.
            socialConnectors.forEach { connector ->
                SocialConnector(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = SpacingScale.dp16
                        ),
                    connector = connector,
                    onClick = {
                        socialConnectorClick(connector)
                    }
                )
            }
        }
        Spacer(modifier = Modifier.weight(1f))
        // The interaction source is remembered so it survives recomposition. It is passed with a
        // null indication, so tapping the row shows no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // The whole row is clickable, so tapping either the prompt text or the link calls signIn.
        Row(
            modifier = Modifier
                .padding(vertical = SpacingScale.dp16)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { signIn() },
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = stringResource(StringRes.alreadyHaveAccount),
                style = ADSTypography.typography.body.copy(
                    color = neutralPalette.color41,
                    fontSize = FontSizes.regular,
                ),
            )
            // The link takes its colour from the primary palette, which sets it apart from the
            // neutral prefix text before it.
            Text(
                text = stringResource(StringRes.signInLink),
                modifier = Modifier
                    .padding(start = SpacingScale.dp8),
                style = ADSTypography.typography.body.copy(
                    color = ColorPalettes.primaryPalette.color23,
                    fontSize = FontSizes.regular,
                ),
            )
        }
    }
}

/**
 * Uses the same neutral outlined specs as the sign-up button. Its tint is Color.Unspecified, so
 * the connector's icon keeps its own colours instead of taking neutralPalette.iconColor.
 * connector.label is read as a string resource.
 */
@Composable
private fun SocialConnector(
    modifier: Modifier = Modifier,
    connector: SocialConnector,
    onClick: () -> Unit,
) {
    MozaicButton(
        modifier = modifier,
        buttonSpecs = ButtonSpecs(buttonStyle = ButtonStyle.Neutral, buttonType = ButtonType.Outlined),
        iconSettings = IconSettings(
            startIconRes = connector.drawable,
            tint = Color.Unspecified,
        ),
        text = stringResource(connector.label),
        onClick = onClick,
    )
}

@Composable
@Preview
private fun ScreenPreview() {
    // The preview calls the screen with its defaults inside LMTheme, so it shows no connectors and
    // no divider row.
    LMTheme {
        SignUpScreen()
    }
}
