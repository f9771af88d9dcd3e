/*
 * Lays children out in spanCount columns of equal width, filling each row from left to right. The
 * remembered policy measures every child at the column width, chunks the results into rows, and
 * stacks the rows by their tallest child.
 */
@file:JvmName("GridKt")

package com.seltaro.galbeza.designsytem.compose.components.layouts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy

@Composable
fun Grid(
    modifier: Modifier = Modifier,
    spanCount: Int,
    content: @Composable () -> Unit
) {

    val measurePolicy = remember(spanCount) {
        MeasurePolicy { measurables, constraints ->
            val columnWidth = constraints.maxWidth / spanCount

            val rows = measurables.map { measurable ->
                measurable.measure(constraints.copy(minWidth = columnWidth, maxWidth = columnWidth))
            }.chunked(spanCount)

            // Each row is as tall as its tallest child; with no children the sum is 0 before
            // clamping.
            val totalHeight = rows.sumOf { row ->
                row.maxOf { it.height }
            }

            layout(
                width = constraints.maxWidth,
                height = totalHeight.coerceIn(constraints.minHeight..constraints.maxHeight)
            ) {
                var y = 0
                rows.forEach { row ->
                    row.forEachIndexed { x, placeable ->
                        placeable.place(x % spanCount * columnWidth, y)
                    }
                    y += row.maxOf { it.height }
                }
            }
        }
    }

    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}
