/*
 * Shows options as a horizontal selectable row, marking each item whose id is in values and
 * reporting taps by id; the caller owns values and must update it for the marks to change.
 */
package com.seltaro.galbeza.dynamic_form.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.garleno.designsystem.cma.compose.PickerItem
import com.garleno.designsystem.cma.compose.CmaHorizontalSelectable
import com.garleno.designsystem.cma.compose.utils.OptionItemUI

@Composable
internal fun DynamicFormPicker(
    modifier: Modifier = Modifier,
    items: List<OptionItemUI>,
    values: List<String>,
    onToggleButtonClicked: (String) -> Unit,
) {
    // Empty items emit nothing, not even the Column.
    if (items.isEmpty()) return
    // Same order as items, so indices map back; isSelected marks ids present in values.
    val customItems = items.map {
        PickerItem(
            label = it.label,
            isSelected = values.contains(it.id),
            testTag = it.id,
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The callback gets a position, which items[index] maps back to the option id.
        CmaHorizontalSelectable(items = customItems) { index ->
            onToggleButtonClicked(items[index].id)
        }
    }
}
