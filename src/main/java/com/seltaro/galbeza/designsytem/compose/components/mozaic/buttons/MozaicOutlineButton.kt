@file:Suppress("DEPRECATION_ERROR")

package com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow

import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import cloud.talrarix.designsystem.compose.theme.adsColorScheme
import com.seltaro.galbeza.designsytem.compose.theme.ContentAlpha

/**
 * Outline button
 * @param modifier adjust layout or draw decoration around a button
 * @param isEnabled  The button will be disabled every time the value is false
 * @param buttonHeight button height defined by [MozaicButtonSize]
 * @param color  The main color of the button
 * @param border The border of the button
 * @param colorPalette The colorPalette of the button
 * @param onClick click event
 * @param contentPadding  The padding values inside the button
 * @param content button content slot
 */
@Composable
fun MozaicOutlineButton(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    buttonHeight: MozaicButtonSize = MozaicButtonSize.MEDIUM,
    color: Color = ColorPalettes.greenPalette.main,
    border: BorderStroke = BorderStroke(BorderWidths.dp2, color),
    colorPalette: ColorScheme = adsColorScheme,
    onClick: () -> Unit,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit
) {
    // Remembered so the pressed and ripple state survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // Only the color scheme is replaced here, so Button and any MaterialTheme lookups inside it
    // resolve colors from colorPalette instead of the app theme.
    MaterialTheme(colorScheme = colorPalette) {
        // The ripple is scoped to this button's content and built from the same color as the text
        // and border.
        CompositionLocalProvider(LocalRippleTheme provides CustomRippleTheme(color)) {
            // The border is dropped when disabled, so a disabled button shows only the neutral
            // container and content colors. buttonHeight is a minimum, so content can make the
            // button taller.
            Button(
                onClick = onClick,
                modifier = modifier
                    .heightIn(
                        min = buttonHeight.height
                    ),
                enabled = isEnabled,
                shape = MaterialTheme.shapes.extraSmall,
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorPalette.surface,
                    contentColor = color,
                    disabledContainerColor = ColorPalettes.neutralPalette.light,
                    disabledContentColor = ColorPalettes.neutralPalette.main
                ),
                border = if (isEnabled) border else null,
                contentPadding = contentPadding,
                interactionSource = interactionSource,
                content = content
            )
        }
    }
}

/**
 * Outline button
 * @param modifier adjust layout or draw decoration around a button
 * @param isEnabled  The button will be disabled every time the value is false
 * @param buttonHeight button height defined by [MozaicButtonSize]
 * @param color  The main color of the button
 * @param border The border of the button
 * @param iconSettings The start and end icons of the button
 * @param colorPalette The colorPalette of the button
 * @param onClick click event
 * @param isLoading  The loading button state
 * @param text text content
 */
@Composable
fun MozaicOutlineButton(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    buttonHeight: MozaicButtonSize = MozaicButtonSize.MEDIUM,
    color: Color = ColorPalettes.greenPalette.main,
    border: BorderStroke = BorderStroke(BorderWidths.dp2, color),
    iconSettings: IconSettings = IconSettings(),
    colorPalette: ColorScheme = adsColorScheme,
    isLoading: Boolean = false,
    text: String,
    onClick: () -> Unit
) {
    // While loading, the click becomes a no-op but isEnabled is unchanged, so the button keeps its
    // enabled look and border and only ignores taps.
    val onClickNullable: (() -> Unit)? = if (isLoading) null else onClick
    // contentPadding is not forwarded, so this overload always uses ButtonDefaults.ContentPadding.
    MozaicOutlineButton(
        modifier = modifier,
        isEnabled = isEnabled,
        buttonHeight = buttonHeight,
        color = color,
        border = border,
        colorPalette = colorPalette,
        onClick = onClickNullable ?: {}
    ) {
        // Loading replaces the icons and text entirely, so the label is not shown while the
        // spinner runs.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(SpacingScale.dp32),
                color = color
            )
        } else {
            if (iconSettings.hasStartIcon) {
                Icon(
                    painter = painterResource(id = iconSettings.startIconRes),
                    contentDescription = null,
                    modifier = Modifier.padding(end = SpacingScale.dp4),
                    tint = if (isEnabled) {
                        iconSettings.tint
                    } else {
                        // Inside Button, LocalContentColor is disabledContentColor, so the
                        // disabled start icon is that neutral color faded by ContentAlpha.
                        LocalContentColor.current.copy(alpha = ContentAlpha.current)
                    }
                )
            }
            // The label is kept to one line and ellipsized, and its font size follows
            // buttonHeight.
            Text(
                text = text,
                fontSize = buttonHeight.sizeToHeight(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            if (iconSettings.hasEndIcon) {
                Icon(
                    painter = painterResource(id = iconSettings.endIconRes),
                    contentDescription = null,
                    modifier = Modifier.padding(start = SpacingScale.dp4),
                    tint = iconSettings.tint
                )
            }
        }
    }
}
