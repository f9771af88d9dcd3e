/*
 * Draws a toggle row with an optional leading icon, a label with an optional description under it,
 * and a trailing switch. The caller owns the state: a tap on the row sends the inverted checked
 * value to onCheckedChange, and the switch only moves once the caller passes the new value back as
 * checked. When disabled, the row drops its click handler and draws the label in the neutral
 * palette's content color.
 */
package com.seltaro.galbeza.designsytem.compose.components.mozaic

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

@Composable
public fun MozaicSwitch(
    modifier: Modifier = Modifier,
    label: String?,
    description: String? = null,
    imageRes: Int? = null,
    imageColor: Color? = null,
    checked: Boolean = false,
    enabled: Boolean = true,
    topPadding: Dp = SpacingScale.dp12,
    bottomPadding: Dp = SpacingScale.dp12,
    onCheckedChange: (Boolean) -> Unit
) {
    // When disabled, the plain Modifier adds no handler, so taps do nothing. When enabled with
    // checked=false, a tap calls onCheckedChange(true).
    val clickableModifier = if (enabled) {
        Modifier.clickable { onCheckedChange(!checked) }
    } else {
        Modifier
    }
    // Clickable is chained before padding, so the top and bottom padding are part of the tap area.
    Column(
        modifier = modifier
            .then(clickableModifier)
            .padding(top = topPadding, bottom = bottomPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (imageRes != null) {
                // A null imageColor falls back to the neutral content color, and
                // contentDescription is null, so accessibility services skip the icon.
                Icon(
                    painter = painterResource(imageRes),
                    contentDescription = null,
                    modifier = Modifier.padding(end = SpacingScale.dp12),
                    tint = imageColor ?: ColorPalettes.neutralPalette().content
                )
            }
            // The weight makes this column take all the leftover width, which pushes the switch to
            // the end of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null label shows as empty text, and Color.Unspecified lets the text style or
                // the surrounding content color decide.
                Text(
                    text = label ?: "",
                    color = if (enabled) Color.Unspecified else ColorPalettes.neutralPalette().content,
                    style = ADSTypography.getTypography().bodyLarge
                )
                if (description != null) {
                    Text(
                        text = description,
                        color = ColorPalettes.neutralPalette().content,
                        style = ADSTypography.getTypography().bodySmall
                    )
                }
            }
            // Toggling is handled by the clickable column around the switch.
            Switch(
                checked = checked,
                onCheckedChange = null,
                enabled = enabled
            )
        }
    }
}

/**
 * Uses the defaults: unchecked, enabled and with no icon. The callback ignores the value, so
 * tapping never toggles it.
 */
@Composable
public fun DynamicFormSwitchPreview() : Unit = MozaicSwitch(label = "Label", imageRes = null, onCheckedChange = {})
