/*
 * Splits the width into two equal columns and fills them two items at a time, aligning the shorter
 * item of each pair inside its row. One subcompose pass measures each child at the column width,
 * adds up row heights and gaps, and then places the items.
 */
@file:JvmName("SmartHeightRowKt")

package com.seltaro.galbeza.designsytem.compose.components.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun SmartHeightRow(
    modifier: Modifier = Modifier,
    horizontalSpacing: Dp = 0.dp,
    verticalSpacing: Dp = 0.dp,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable () -> Unit
) {
    SubcomposeLayout(
        modifier = modifier
    ) { constraints: Constraints ->
        val horizontalSpacingPx = horizontalSpacing.roundToPx()
        val verticalSpacingPx = verticalSpacing.roundToPx()
        // The two columns share the width left after one gap, so 500px with 20px spacing gives
        // 240px each; coerceAtLeast keeps the width at zero or above when the spacing exceeds the
        // width.
        val columnWidth = ((constraints.maxWidth - horizontalSpacingPx) / 2).coerceAtLeast(0)
        var totalHeight = 0

        // Items are paired two per row; each row is as tall as its tallest item.
        val rows = subcompose("narrow", content)
            .windowed(size = 2, step = 2, partialWindows = true)
            .map { cols ->
                cols.map {
                    // minHeight is reset to 0 so that children report their natural height instead
                    // of being stretched to the parent's minimum.
                    it.measure(constraints.copy(minWidth = columnWidth, maxWidth = columnWidth, minHeight = 0))
                }
            }
            .onEachIndexed { index, rowItems ->
                if (index > 0) {
                    // Gaps fall only between rows, so n rows add n-1 spacings.
                    totalHeight += verticalSpacingPx
                }
                totalHeight += rowItems.maxOf { it.height }
            }

        layout(
            width = constraints.maxWidth,
            height = totalHeight.coerceIn(constraints.minHeight, constraints.maxHeight)
        ) {
            var offsetY = 0
            rows.forEach { rowItems ->
                val rowHeight = rowItems.maxOf { it.height }
                // align offsets a shorter item within the row height, so Alignment.Bottom puts a
                // 40px item 60px down in a 100px row.
                rowItems.forEachIndexed { colIndex, item ->
                    item.place(
                        colIndex * (columnWidth + horizontalSpacingPx),
                        offsetY + verticalAlignment.align(item.height, rowHeight)
                    )
                }

                // The gap added after the last row is never read, because offsetY isn't used
                // again.
                offsetY += rowHeight + verticalSpacingPx
            }
        }
    }
}

/**
 * Sample content of twenty gray columns where item i holds i+1 lines of text, so the two items in
 * each row differ in height and the row takes the taller one.
 */
val boxContent: @Composable () -> Unit = {
    Box(
        modifier = Modifier.let {
            it.fillMaxWidth()
        }, contentAlignment = Alignment.Center
    ) {
        SmartHeightRow(horizontalSpacing = 0.dp) {
            repeat(20) { i1 ->
                Column(
                    Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .background(Color.Gray),
                    Arrangement.Top,
                    Alignment.Start
                ) {
                    repeat(i1 + 1) { _ ->
                        Text(text = "ciao")
                    }
                }
            }
        }
    }
}
