/*
 * Shows an optional text label above a horizontally scrolling row of pills, each drawn by
 * CmaPillItem. The row gets the same onPillsClick callback that the caller passes in, and the
 * callback is handed unchanged to every pill.
 */
package com.garleno.designsystem.cma.specificcomponents.refine

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import ui.cma.models.CmaPillUi

@Composable
fun CmaPills(
    label: String?,
    pills: List<CmaPillUi>,
    onPillsClick: (String) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When label is null, no Text is emitted, so the row's 16dp top padding sits directly at
        // the top of the column.
        if (label != null) {
            Text(
                modifier = Modifier.padding(horizontal = SpacingScale.dp16),
                style = ADSTypography.typography.bodyMedium,
                text = label,
            )
        }
        // The 16dp side inset is contentPadding rather than modifier padding, so it lives inside
        // the scrollable area: pills can scroll out to the edges, while at rest the first pill
        // lines up with the label's 16dp inset.
        LazyRow(
            modifier = Modifier.padding(
                top = SpacingScale.dp16,
                bottom = SpacingScale.dp24,
            ),
            contentPadding = PaddingValues(horizontal = SpacingScale.dp16),
            horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
            content = {
                items(pills) { pill ->
                    CmaPillItem(
                        pill = pill,
                        onPillsClick = onPillsClick,
                    )
                }
            }
        )
    }
}
