/*
 * Renders a Material 3 text button whose label can have an optional icon on either side.
 * IconSettings decides which icons are shown and how they are tinted. The parameters set the
 * label's color, weight and underline, and the button size sets its font size through
 * sizeToHeight. Two previews show the default button and three icon variants.
 */
package com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.R
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme

/**
 * Only text and onClick are required. The color applies to the label alone, because the icons use
 * iconSettings.tint, which by default is Color.Unspecified and so applies no tint.
 */
@Composable
fun MozaicTextButton(
    modifier: Modifier = Modifier,
    color: Color = ColorPalettes.greenPalette().mainColor(),
    iconSettings: IconSettings = IconSettings(),
    text: String,
    accentText: Boolean = false,
    underLinedText: Boolean = false,
    buttonHeight: MozaicButtonSize = MozaicButtonSize.MEDIUM,
    onClick: () -> Unit,
) {
    // The content runs in the button's row scope, so the children are placed left to right: the
    // start icon, the text, then the end icon.
    TextButton(
        onClick = onClick,
        modifier = modifier,
        content = {
            if (iconSettings.hasStartIcon) {
                // The icon has no content description, so the label is its only text. The end
                // padding of SpacingScale.dp4 keeps it apart from the label.
                Icon(
                    painter = painterResource(id = iconSettings.startIconRes),
                    contentDescription = null,
                    tint = iconSettings.tint,
                    modifier = Modifier.padding(end = SpacingScale.dp4)
                )
            }
            Text(
                text,
                color = color,
                style = ADSTypography.typography.buttonText.copy(
                    fontSize = buttonHeight.sizeToHeight(),
                    fontWeight = if (accentText) FontWeight.Bold else FontWeight.Normal,
                    textDecoration = if (underLinedText) TextDecoration.Underline else TextDecoration.None,
                    textAlign = TextAlign.Center
                )
            )
            if (iconSettings.hasEndIcon) {
                // Mirrors the start icon, with the padding on its start side instead.
                Icon(
                    painter = painterResource(id = iconSettings.endIconRes),
                    contentDescription = null,
                    tint = iconSettings.tint,
                    modifier = Modifier.padding(start = SpacingScale.dp4)
                )
            }
        }
    )
}

@Preview
@Composable
fun MozaicTextButtonPreview() {
    LMTheme {
        Column {
            MozaicTextButton(
                text = "My Button",
                onClick = {})
        }
    }
}

/**
 * Stacks three variants with SpacingScale.dp8 gaps: no icon, start icon only and end icon only.
 * Each icon is tinted with the same green as the default label.
 */
@Preview
@Composable
fun MozaicTextButtonAllPreview() {
    Column(verticalArrangement = Arrangement.spacedBy(SpacingScale.dp8)) {
        MozaicTextButton(
            text = "My Button",
            onClick = {
            })
        MozaicTextButton(
            text = "My Button",
            iconSettings = IconSettings(
                startIconRes = R.drawable.lm_ic_svg_icon_left2,
                tint = ColorPalettes.greenPalette().mainColor()
            ),
            onClick = {
            }
        )
        MozaicTextButton(
            text = "My Button",
            iconSettings = IconSettings(
                endIconRes = R.drawable.lm_ic_svg_icon_chevronright,
                tint = ColorPalettes.greenPalette().mainColor()
            ),
            onClick = {
            }
        )
    }
}
