/*
 * Renders the view model's high, medium and low priority widget lists as one scrolling column, in
 * that order, with each widget drawing its own content.
 */
package com.seltaro.galbeza.tech.widget

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

@Composable
fun CoreWidgetView(
    modifier: Modifier,
    viewModel: CoreWidgetViewModel,
    state: LazyListState,
    contentPadding: PaddingValues
) {
    // Each list is read as Compose state, so a new value from any of the three flows recomposes
    // the column.
    val high by viewModel.highPriorityWidgets.collectAsState()
    val medium by viewModel.mediumPriorityWidgets.collectAsState()
    val low by viewModel.lowPriorityWidgets.collectAsState()
    LazyColumn(
        modifier = modifier, state = state, contentPadding = contentPadding
    ) {
        // Using businessType as the content type lets the lazy list reuse item slots only between
        // widgets of the same business type.
        items(
            items = high,
            contentType = CoreWidgetPosition::businessType,
        ) { it.content() }
        items(
            items = medium,
            contentType = CoreWidgetPosition::businessType,
        ) { it.content() }
        items(
            items = low,
            contentType = CoreWidgetPosition::businessType,
        ) { it.content() }
    }
}
