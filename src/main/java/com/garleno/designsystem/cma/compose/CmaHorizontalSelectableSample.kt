/*
 * Holds a composable lambda that shows CmaHorizontalSelectable with three PickerItem entries, the
 * second and third both marked selected, and sends selection events to
 * CmaSelectableNoOpItemSelected, which discards them.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object CmaHorizontalSelectableSample {
    val content: @Composable () -> Unit =
        @Composable {
            // Background comes before padding, so the white also fills the 16.dp inset.
            CmaHorizontalSelectable(
                modifier = Modifier.background(color = Color.White)
                    .padding(16.dp), items = listOf(
                    PickerItem(label = "Option 1", isSelected = false),
                    PickerItem(label = "Option 2", isSelected = true),
                    PickerItem(label = "Option 3", isSelected = true)
                ), onItemSelected = CmaSelectableNoOpItemSelected
            )
        }
}
