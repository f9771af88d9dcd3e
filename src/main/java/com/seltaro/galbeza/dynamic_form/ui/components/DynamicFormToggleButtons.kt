/*
 * Shows option items as a toggle button group. It passes their labels for display and maps a
 * clicked index back to that item's id for the callback.
 */
package com.seltaro.galbeza.dynamic_form.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garleno.designsystem.cma.compose.CmaToggleButton
import com.garleno.designsystem.cma.compose.utils.OptionItemUI

@Composable
internal fun DynamicFormToggleGroup(
    modifier: Modifier = Modifier,
    label: String?,
    items: List<OptionItemUI>,
    value: String?,
    onToggleButtonClicked: ((value: String) -> Unit)
) {
    // An empty list draws nothing.
    if (items.isEmpty()) {
        return
    }
    val options = items.map { it.label }
    // If several items share the value's id, the last one is selected. If none matches, -1 is
    // passed as the selected index.
    val selectedIndex = items.indexOfLast { it.id == value }
    CmaToggleButton(
        modifier = modifier,
        selectedIndex = selectedIndex,
        label = label,
        items = options,
        onToggleButtonClicked = {
            onToggleButtonClicked.invoke(items[it].id)
        }
    )
}
