/*
 * Draws a header made of a title in the theme's large body style, optionally followed by a short,
 * thick accent line. The whole column sits inside SpacingScale.dp16 padding that is added after
 * the caller's modifier, and the two dimensions declared at the top size the accent line.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.ContentColors
import cloud.talrarix.designsystem.compose.theme.SpacingScale

val AccentLineWidth = 72.dp
val AccentLineThickness = 4.dp

@Composable
fun CmaHeader(
    modifier: Modifier = Modifier,
    title: String = "",
    showDivider: Boolean = true,
) {
    Column(
        modifier = modifier
            .padding(SpacingScale.dp16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.bodyLarge.copy(color = ContentColors.text),
        )

        // With showDivider false only the title is drawn; otherwise the line gets its own top
        // spacing from the title, and the width modifier keeps it at AccentLineWidth instead of
        // spanning the column.
        if (showDivider) {
            Divider(
                modifier = Modifier.padding(top = SpacingScale.dp16).width(AccentLineWidth),
                thickness = AccentLineThickness,
                color = ContentColors.divider,
            )
        }
    }
}
