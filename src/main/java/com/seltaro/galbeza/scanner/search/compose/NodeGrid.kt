/*
 * Renders a list of node cells in a lazy grid whose column count adapts to width, and passes each
 * tapped item to the click callback. One grid state is remembered across recompositions and shared
 * by the grid and a keyed effect, which scrolls the grid whenever the requested index changes. The
 * caller supplies the index, the grid animates to it, and then it reports back through the finish
 * callback. A preview renders sample labels.
 */
package com.seltaro.galbeza.scanner.search.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Scrollable, adaptive grid of node cells.
 *
 * When [scrollToIndex] is set, the grid scrolls to that item and then calls
 * [onScrollFinished] on the main dispatcher.
 */
@Composable
fun NodeGrid(
    modifier: Modifier = Modifier,
    onClick: (NodeCellData) -> Unit = {},
    data: List<NodeCellData> = emptyList(),
    scrollToIndex: Int? = null,
    onScrollFinished: () -> Unit = {},
) {
    val state = rememberLazyGridState()

    // The effect is keyed on the index, so it reruns only when the value changes. A new value
    // cancels an unfinished scroll, and that run's finish callback is skipped.
    LaunchedEffect(scrollToIndex) {
        // Null means no scroll is requested, so no callback fires.
        if (scrollToIndex != null) {
            state.animateScrollToItem(scrollToIndex)
            withContext(Dispatchers.Main) {
                onScrollFinished()
            }
        }
    }

    // Adaptive columns fit as many 150dp-minimum columns as the width allows: a 328dp content area
    // gets two, since three would need 450dp.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(minSize = 150.dp),
        modifier = modifier.fillMaxWidth(),
        state = state,
        contentPadding = PaddingValues(SpacingScale.dp16),
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
        horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
    ) {
        items(data) { item ->
            NodeCell(
                data = item,
                onClick = { onClick(item) },
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
internal fun NodeGridPreview() {
    NodeGrid(
        data = listOf(
            NodeCellData(label = "Terrasse et jardin"),
            NodeCellData(label = "Revêtement sol et mur"),
            NodeCellData(label = "Salle de bains"),
            NodeCellData(label = "Désoration et éclairage"),
            NodeCellData(label = "Climatizzatori, stufe e idraulica"),
            NodeCellData(label = "Category 6"),
            NodeCellData(label = "Category 7"),
        ),
    )
}
