/*
 * Lays out one badge per constant in a padded column for previewing. Each line sets the constant's
 * shared label and then renders it; apply returns the same constant, which lets view be chained
 * directly.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.SpacingScale

@Composable
fun ProductBadgePreview() {
    Column(
        modifier = Modifier.padding(SpacingScale.dp32),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // Assigning the label here changes it for every other place that renders this constant,
        // not only this preview.
        CmaProductBadge.Info.apply { label = "Information" }.view()
        CmaProductBadge.Success.apply { label = "Information" }.view()
        CmaProductBadge.Warning.apply { label = "Information" }.view()
        CmaProductBadge.Danger.apply { label = "Information" }.view()
        CmaProductBadge.Neutral.apply { label = "Information" }.view()
    }
}
