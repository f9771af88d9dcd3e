/*
 * Lays out options as a row of radio buttons in the order of items, marking each one whose id
 * equals value; a null or unmatched value marks none. Clicks only report the id, so the caller
 * must update value.
 */
package com.seltaro.galbeza.dynamic_form.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.garleno.designsystem.cma.compose.utils.OptionItemUI
import com.seltaro.galbeza.designsytem.compose.components.mozaic.MozaicRadioButton

@Composable
internal fun DynamicFormRadioGroup(
    modifier: Modifier = Modifier,
    items: List<OptionItemUI>,
    value: String?,
    onRadioButtonClicked: (String) -> Unit,
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        items.forEach {
            // Each onClick lambda captures its own item, so a tap reports that item's id even when
            // it is already selected.
            MozaicRadioButton(
                selected = it.id == value,
                text = it.label,
                onClick = { onRadioButtonClicked(it.id) },
            )
        }
    }
}
