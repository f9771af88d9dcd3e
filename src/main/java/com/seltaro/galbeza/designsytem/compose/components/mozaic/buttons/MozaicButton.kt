/*
 * Renders a Material3 button with optional start and end icons and a single-line label, styled by
 * size, color and fill type. The spec-based entry point unpacks ButtonSpecs into a height, a style
 * color and a type. Solid goes to the color-based overload and Outlined goes to
 * MozaicOutlineButton. The color-based overload sets a minimum height and fills the container with
 * the given color. It then derives the label color from that fill and the label font size from the
 * button size.
 */
package com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.utils.contrastingTextColor

@Composable
fun MozaicButton(
    modifier: Modifier = Modifier,
    buttonSpecs: ButtonSpecs = ButtonSpecs(),
    iconSettings: IconSettings = IconSettings(),
    isEnabled: Boolean = true,
    text: String,
    onClick: () -> Unit
) {
    val size = buttonSpecs.buttonHeight
    val style = buttonSpecs.buttonStyle
    val type = buttonSpecs.buttonType
    // Both branches receive the same size, color, icons, enabled flag and click handler; only the
    // composable that draws the button differs.
    when (type) {
        ButtonType.Solid -> {
            // The named buttonHeight and color arguments resolve to the color-based overload
            // below, so this is not a recursive call.
            MozaicButton(
                modifier = modifier,
                buttonHeight = size,
                isEnabled = isEnabled,
                color = style.color,
                iconSettings = iconSettings,
                text = text,
                onClick = onClick
            )
        }
        ButtonType.Outlined -> {
            MozaicOutlineButton(
                modifier = modifier,
                isEnabled = isEnabled,
                buttonHeight = size,
                color = style.color,
                iconSettings = iconSettings,
                text = text,
                onClick = onClick
            )
        }
    }
}

@Composable
fun MozaicButton(
    modifier: Modifier = Modifier,
    buttonHeight: MozaicButtonSize = MozaicButtonSize.MEDIUM,
    isEnabled: Boolean = true,
    color: Color = ColorPalettes.greenPalette().c600,
    iconSettings: IconSettings = IconSettings(),
    text: String,
    onClick: () -> Unit
) {
    // heightIn sets only a lower bound, so taller content can make the button grow, but it is
    // never shorter than the size's height.
    val localModifier = modifier
        .heightIn(min = buttonHeight.height)
    // Only the container color is overridden; content and disabled colors keep the ButtonDefaults
    // values.
    val colors = ButtonDefaults.buttonColors(
        containerColor = color
    )
    Button(
        onClick = onClick,
        modifier = localModifier,
        enabled = isEnabled,
        shape = MaterialTheme.shapes.small,
        colors = colors,
        elevation = null
    ) {
        // The start icon is drawn only when hasStartIcon is set, and its 4dp end padding separates
        // it from the label.
        if (iconSettings.hasStartIcon) {
            Icon(
                painter = painterResource(id = iconSettings.startIconRes),
                contentDescription = null,
                modifier = Modifier.padding(end = SpacingScale.dp4),
                tint = iconSettings.tint
            )
        }
        // When enabled, the label uses a color that contrasts with the container; when disabled,
        // it uses neutral c600. The font size follows the button size, so MEDIUM gives sp14. Long
        // text stays on one line and is cut off with an ellipsis.
        Text(
            text = text,
            color = if (isEnabled) color.contrastingTextColor() else ColorPalettes.neutralPalette().c600,
            fontSize = buttonHeight.sizeToHeight(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // This mirrors the start icon: it is drawn only when hasEndIcon is set, with 4dp start
        // padding before it.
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

@Preview
@Composable
private fun MozaicButtonPreview() {
    // The white, padded box gives the preview a visible background around the button.
    Box(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        // Shows the disabled state with the default green c600 fill and MEDIUM height.
        MozaicButton(
            isEnabled = false,
            text = "Test",
            onClick = { },
        )
    }
}

/** Label font size used for each button size. */
fun MozaicButtonSize.sizeToHeight(): TextUnit =
    when (this) {
        MozaicButtonSize.SMALL -> SpScale.sp13
        MozaicButtonSize.MEDIUM -> SpScale.sp14
        MozaicButtonSize.LARGE -> SpScale.sp16
    }

/** Label font size of a button of the given size; the same as sizeToHeight. */
fun buttonFontSize(size: MozaicButtonSize): TextUnit = size.sizeToHeight()
