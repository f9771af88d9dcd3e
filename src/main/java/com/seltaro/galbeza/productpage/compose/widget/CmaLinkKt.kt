/*
 * Draws a clickable row holding an optional leading icon, underlined text and an optional trailing
 * icon. The hasStartIcon and hasEndIcon flags on IconSettings decide which icons are emitted. The
 * preview function calls it with a link icon.
 */
package com.seltaro.galbeza.productpage.compose.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

import app.di.DrawableResources

import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings

/**
 * Underlined text link with optional start and end icons. Both icons use iconSettings.tint,
 * while the text uses color.
 */
@Composable
fun CmaLink(
    text: String,
    iconSettings: IconSettings = IconSettings(),
    color: Color = ColorPalettes.neutralPalette().dark(),
    onClick: () -> Unit = {},
) {
    // Because clickable comes before padding, the padding lies inside the tap area, so the whole
    // padded row responds to clicks. spacedBy only puts gaps between children that are actually
    // emitted, so a link with no icons gets no extra space.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(all = SpacingScale.compact),
        horizontalArrangement = Arrangement.spacedBy(SpacingScale.compact),
        verticalAlignment = Alignment.CenterVertically,
        content = {
            if (iconSettings.hasStartIcon) {
                // The resource is read only when hasStartIcon is true. The null contentDescription
                // leaves the icon unannounced by accessibility services, so the text carries the
                // meaning.
                Icon(
                    painter = painterResource(iconSettings.startIconRes),
                    contentDescription = null,
                    tint = iconSettings.tint
                )
            }
            Text(
                text = text,
                color = color,
                fontSize = FontSizes.medium,
                style = TextStyle(textDecoration = TextDecoration.Underline)
            )
            if (iconSettings.hasEndIcon) {
                // This mirrors the start icon. endIconRes is resolved only when hasEndIcon is
                // true.
                Icon(
                    painter = painterResource(iconSettings.endIconRes),
                    contentDescription = null,
                    tint = iconSettings.tint
                )
            }
        }
    )
}

/**
 * The tint matches the default text color, so the icon and the underlined text render in the same
 * neutral dark.
 */
@Composable
fun CmaLinkPreview() = CmaLink("Payer en plusieurs fois", iconSettings = IconSettings(DrawableResources.linkIcon, tint = ColorPalettes.neutralPalette().dark()))
