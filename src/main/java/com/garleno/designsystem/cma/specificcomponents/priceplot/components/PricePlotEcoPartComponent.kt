/*
 * Draws a tappable row that pairs an eco-part text label with an information icon, both in the
 * neutral palette's content color, and forwards taps on the row to the caller's callback.
 */
package com.garleno.designsystem.cma.specificcomponents.priceplot.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.SpacingScale

@Composable
internal fun PricePlotEcoPartComponent(
    label: String,
    onClick: () -> Unit
) {
    // The clickable modifier sits on the Row, so the text and the icon share one touch target,
    // spaced 4 dp apart and centered vertically.
    Row(
        modifier = Modifier.clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp4),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            style = ADSTypography.typography.body.copy(ColorPalettes.neutralPalette().contentColor),
        )
        // A null content description means accessibility services do not announce the icon, so the
        // label text carries the meaning.
        Icon(
            IconCatalog.navigationNotificationInformationIcon().getIcon(),
            contentDescription = null,
            tint = ColorPalettes.neutralPalette().contentColor,
        )
    }
}
