/*
 * Draws one tappable list row: an optional tinted icon at the start, a label that fills the
 * remaining width, and a trailing right arrow. The caller's modifier comes first, then the row's
 * own vertical padding, then a click handler that shows no press feedback. Colours come from the
 * neutral palette unless the caller passes an icon colour.
 */
package com.seltaro.galbeza.dynamic_form.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.SpacingScale

@Composable
fun DynamicFormHorizontalItem(
    modifier: Modifier = Modifier,
    label: String,
    @DrawableRes imageRes: Int? = null,
    imageColor: Color? = null,
    onClick: () -> Unit,
) {
    // Remembered so the same interaction source is kept across recompositions; with indication =
    // null, taps produce no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Padding sits before clickable, so the 16dp vertical padding lies outside the tappable area.
    Row(
        modifier =
            modifier
                .padding(vertical = SpacingScale.dp16)
                .clickable(interactionSource, indication = null, onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The leading icon appears only when imageRes is non-null; a null imageColor falls back to
        // the palette's icon tint.
        imageRes?.let { res ->
            Icon(
                modifier = Modifier.size(SpacingScale.dp24),
                painter = painterResource(res),
                contentDescription = null,
                tint = imageColor ?: ColorPalettes.neutralPalette().iconTint
            )
        }
        // Because of weight(1f), the label takes whatever width the two icons leave, which pushes
        // the arrow to the end of the row.
        Text(
            modifier = Modifier
                .padding(horizontal = SpacingScale.dp16)
                .weight(1f),
            text = label,
            color = ColorPalettes.neutralPalette().contentColor
        )
        // The arrow is drawn whether or not a leading icon is present.
        Icon(
            painter = IconCatalog.navigationArrowArrowRightIcon().getPainter(),
            contentDescription = null,
            tint = ColorPalettes.neutralPalette().contentColor
        )
    }
}
