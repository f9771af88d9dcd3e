/*
 * Draws one dot per pager page in a scrolling row sized to show indicatorCount dots. Each time the
 * current page changes, a coroutine scrolls the row to bring that page's dot into view. Each dot
 * is colored by whether it is selected and scaled by whether it is selected, ordinary, or an edge
 * of the visible window.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState

import cloud.talrarix.designsystem.compose.theme.ContentColors
import cloud.talrarix.designsystem.compose.theme.SpacingScale

/**
 * The multipliers are drawing scale factors: 1f draws a dot at indicatorSize, 0.5f at half size.
 */
@Composable
fun CmaPagerIndicator(
    modifier: Modifier = Modifier,
    pagerState: PagerState = rememberPagerState(),
    indicatorCount: Int = 5,
    indicatorSize: Dp = SpacingScale.dp16,
    indicatorShape: Shape = CircleShape,
    inactiveIndicatorMultiplier: Float = 1f,
    overflowIndicatorMultiplier: Float = 0.5f,
    spacing: Dp = SpacingScale.dp8,
    activeColor: Color = ContentColors.primary,
    inactiveColor: Color = ContentColors.secondary,
    onClick: ((Int) -> Unit)? = null,
) {
    // This row scroll state is separate from the pager's; only the effect below ties them
    // together.
    val listState = rememberLazyListState()
    // Pixel width of one dot, because the scroll offset below is in pixels.
    val widthInPx = with(LocalDensity.current) {
        indicatorSize.toPx()
    }
    // With 16 dp dots and 8 dp gaps, five dots give 16 × 5 + 8 × 4 = 112 dp.
    val totalWidth = indicatorSize * indicatorCount + spacing * (indicatorCount - 1)

    val itemCount = pagerState.pageCount

    // Keeps the current page's indicator centered in the row.
    LaunchedEffect(pagerState.currentPage) {
        // Half a dot minus half the viewport, read from the last layout: a 32 px dot in a 224 px
        // viewport gives 16 − 112 = −96 px.
        listState.scrollToItem(
            index = pagerState.currentPage,
            scrollOffset = (widthInPx / 2 - (listState.layoutInfo.viewportSize.width / 2)).toInt()
        )
    }

    LazyRow(
        modifier = modifier
            .width(totalWidth),
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(spacing),
    ) {
        // Left edge example with half-count 2 and ten pages: on page 5 indices 0 to 3 are edge
        // items; on page 8 only 0 to 5, since the index must stay below pageCount − 4.
        items(count = itemCount) { index ->
            val isSelected = (index == pagerState.currentPage)
            // Edge items of the visible window are scaled with the overflow multiplier.
            val isLeftEdgeItem = (
                index <= pagerState.currentPage - indicatorCount / 2 &&
                    pagerState.currentPage > indicatorCount / 2 &&
                    index < itemCount - indicatorCount + 1
                )
            // With the defaults (count 5, half 2) on page 0, every index from 4 up is an edge
            // item. From page 2 on, indices at least two past the current page count as edge
            // items, except the last page.
            val isRightEdgeItem =
                pagerState.currentPage < indicatorCount / 2 && (index >= indicatorCount - 1) ||
                    pagerState.currentPage >= indicatorCount / 2 &&
                    index >= pagerState.currentPage + indicatorCount / 2 &&
                    index < itemCount - 1
            val size = indicatorSize
            val shape = indicatorShape

            Box(
                modifier = Modifier
                    .graphicsLayer {
                        // Selection is checked first, so the current dot is never shrunk even
                        // where an edge condition also holds.
                        val multiplier =
                            if (isSelected) 1f
                            else if (!isLeftEdgeItem && !isRightEdgeItem) inactiveIndicatorMultiplier
                            else overflowIndicatorMultiplier

                        // Scaling in graphicsLayer changes only drawing, so every dot keeps
                        // indicatorSize in layout and gaps stay even.
                        scaleX = multiplier
                        scaleY = multiplier
                    }
                    .clip(shape)
                    .size(size)
                    .background(color = if (isSelected) activeColor else inactiveColor, shape = shape)
                    .then(
                        if (onClick != null) {
                            // Reports the dot's page index; nothing here moves the pager.
                            Modifier.clickable { onClick(index) }
                        } else {
                            Modifier
                        }
                    )
            )
        }
    }
}

/**
 * Renders with every default, including a freshly remembered pager state.
 */
@Preview
@Composable
fun CmaPagerIndicatorPreview() {
    CmaPagerIndicator()
}
