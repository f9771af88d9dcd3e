/*
 * Draws a tappable selector field for a dynamic form: an optional label with a mandatory marker,
 * optional help text, then a bordered box holding an optional leading icon, the current value and
 * a trailing downward arrow. When enabled, the whole column is the click target. Background,
 * border and text colours switch between the enabled and disabled entries of one neutral palette.
 * No picker is opened here; the caller reacts to onClick and passes the chosen text back in as
 * value.
 */
package com.seltaro.galbeza.dynamic_form.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.RadiusScale
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.StringIds
import com.seltaro.galbeza.designsytem.compose.theme.ContentAlpha

@Composable
fun DynamicFormOptionPicker(
    modifier: Modifier = Modifier,
    label: String? = null,
    help: String? = null,
    value: String? = null,
    @DrawableRes
    imageRes : Int? = null,
    imageColor: Color? = null,
    mandatory: Boolean = true,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Clickable is added only when enabled, so a disabled field ignores taps. Indication is null,
    // so no ripple shows, and the remembered interaction source survives recomposition.
    val modifierOptionPicker = if (enabled) modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = { onClick() }
    ) else modifier

    // This one neutral palette supplies every text, background, border and icon colour below.
    val neutral = ColorPalettes.neutralPalette()

    Column(
        modifier = modifierOptionPicker
    ) {
        // A null label hides the whole row, mandatory marker included, so mandatory only has an
        // effect when label is non-null; a blank but non-null label still draws the row and its
        // marker.
        label?.let {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = label,
                    color = neutral.brightest,
                    fontSize = SpScale.sp14
                )
                if (mandatory) {
                    Text(
                        text = stringResource(StringIds.default_mandatory_field_message),
                        modifier = Modifier.padding(start = SpacingScale.dp2),
                        color = neutral.darkest,
                        fontSize = SpScale.sp12
                    )
                }
            }
        }
        // Help is drawn only when it is non-blank; for example "  " shows nothing.
        if (!help.isNullOrBlank()) {
            Text(
                modifier = label?.let {
                    if (it.isNotBlank()) {
                        Modifier.padding(top = SpacingScale.dp2)
                    } else {
                        Modifier
                    }
                } ?: Modifier,
                text = help,
                color = neutral.darkest,
                fontSize = SpScale.sp12
            )
        }
        // The 8dp gap before the box appears when either text is non-blank; for example, label =
        // null and help = "  " gives no gap, so the box starts at the top.
        if (!label.isNullOrBlank() || !help.isNullOrBlank()) {
            Spacer(Modifier.height(SpacingScale.dp8))
        }
        Row(
            modifier = Modifier
                .background(
                    if (enabled) neutral.enabledBackground else neutral.disabledBackground,
                    shape = RoundedCornerShape(RadiusScale.default)
                )
                .border(
                    BorderStroke(BorderWidths.dp1, if (enabled) neutral.enabledBorder else neutral.disabledBorder),
                    shape = RoundedCornerShape(RadiusScale.default)
                )
                .padding(SpacingScale.dp16),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is drawn only when imageRes is set. Without imageColor, its tint is the
            // current content colour at ContentAlpha.icon alpha.
            imageRes?.let {
                Icon(
                    modifier = Modifier
                        .padding(end = SpacingScale.dp16),
                    painter = painterResource(id = imageRes),
                    contentDescription = null,
                    tint = imageColor ?: LocalContentColor.current.copy(alpha = ContentAlpha.icon),
                )
            }
            // weight(1f) lets the value take the remaining width and pushes the arrow to the end;
            // a null value draws empty text, so the box still shows.
            Text(
                modifier = Modifier.weight(1f),
                text = value ?: "",
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = if (enabled) neutral.enabledText else neutral.darkest
                )
            )

            // The arrow uses neutral.iconTint in both enabled and disabled states.
            Icon(
                painter = IconCatalog.navigationArrowArrowBottomIcon().getPainter(),
                contentDescription = null,
                tint = neutral.iconTint
            )
        }
    }
}
