/*
 * Draws a row of page dots that follows a PagerState. A LazyRow is sized to show indicatorCount
 * dots, and it scrolls whenever the pager's current page changes. The private extension emits one
 * dot per page, colors the selected dot and shrinks the others by how far they sit from it. Taps
 * pass the dot's index to onClick only when a callback is given.
 */
package com.seltaro.galbeza.tech.medialoader.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CmaPagerIndicator(
    modifier: Modifier = Modifier,
    pagerCount: Int,
    pagerState: PagerState,
    indicatorCount: Int = 5,
    indicatorSize: Dp = SpacingScale.dp8,
    indicatorShape: Shape = CircleShape,
    space: Dp = SpacingScale.dp8,
    activeColor: Color = ColorPalettes.neutralPalette.active,
    inActiveColor: Color = ColorPalettes.neutralPalette.inactive,
    onClick: ((Int) -> Unit)? = null,
) {
    val listState = rememberLazyListState()
    // The width fits exactly indicatorCount dots and their gaps, so with the defaults 5×8dp +
    // 4×8dp = 72dp; dots beyond that are clipped.
    val indicatorsWidth = indicatorSize * indicatorCount + space * (indicatorCount - 1)
    val widthInPx = with(LocalDensity.current) { indicatorSize.toPx() }
    // derivedStateOf changes the effect key only when the page number changes, not on every swipe
    // offset.
    val currentItem by remember { derivedStateOf { pagerState.currentPage } }

    LaunchedEffect(currentItem) {
        val viewportSize = listState.layoutInfo.viewportSize

        // Calculate the exact offset for centering
        val center = (widthInPx / 2 - viewportSize.width / 2).toInt()
        listState.animateScrollToItem(currentItem, center)
    }

    // User scrolling is off, so only the effect above moves the row.
    LazyRow(
        modifier = modifier.width(indicatorsWidth),
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(space),
        userScrollEnabled = false
    ) {
        indicatorItems(pagerCount, currentItem, indicatorCount, indicatorShape, activeColor, inActiveColor, indicatorSize, onClick)
    }
}

private fun LazyListScope.indicatorItems(
    itemCount: Int,
    currentItem: Int,
    indicatorCount: Int,
    indicatorShape: Shape,
    activeColor: Color,
    inActiveColor: Color,
    indicatorSize: Dp,
    onClick: ((Int) -> Unit)?
) {
    items(itemCount) { index ->

        val isSelected = index == currentItem
        // With 5 dots this is 2, the number of dots on each side of the selection.
        val windowSize = indicatorCount / 2
        val isLastIndex = currentItem < windowSize && index >= indicatorCount - 1
        // Past the start, dots windowSize or more ahead count as edges. With 10 pages and page 4
        // selected, indices 6, 7 and 8 are edges.
        val isMiddleIndex = currentItem >= windowSize && index >= currentItem + windowSize && index < itemCount - windowSize + 1
        val isRightEdgeItem = isLastIndex || isMiddleIndex
        // With 10 pages and page 5 selected, indices 0 to 3 are left edges.
        val isLeftEdgeItem = index <= currentItem - windowSize && currentItem > windowSize && index < itemCount - indicatorCount + 1

        Box(
            modifier = Modifier
                .graphicsLayer {
                    // Indicators at the edges of the visible window are drawn smaller
                    val scale = if (isSelected) 1f else if (isLeftEdgeItem || isRightEdgeItem) 0.5f else 0.8f
                    // Scaling in the graphics layer shrinks only the drawing. Each dot keeps its
                    // full slot, so the spacing stays even.
                    scaleX = scale
                    scaleY = scale
                }
                .clip(indicatorShape)
                .size(indicatorSize)
                .background(
                    if (isSelected) activeColor else inActiveColor,
                    indicatorShape
                )
                .then(
                    if (onClick != null) Modifier.clickable { onClick(index) } else Modifier
                )
        )
    }
}
