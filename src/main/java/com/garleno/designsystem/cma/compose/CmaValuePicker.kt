package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import kotlin.math.abs

/**
 * Composable function that displays a value picker.
 *
 * @param modifier the [Modifier] to apply to this layout node.
 * @param valuePickerState the [Dimensions] to load the initial selected index and store the current selected index.
 * @param valuePickerMeasurePolicy defines the way the height is defined.
 * * [Intrinsic] the [LazyColumn] height depends its parent and cannot be defined if the parent height is also unspecified.
 * * [Fixed] the [LazyColumn] height is of a fixed value.
 * * [Lines] the [LazyColumn] height is computed from the item height and the number of values.
 * @param values the list of [ValuePickerItem] to be picked.
 * @param indicatorShape the shape of the indicator.
 * @param indicatorColor the color of the indicator.
 */
@Composable
public fun CmaValuePicker(
    modifier: Modifier = Modifier,
    valuePickerState: Dimensions = rememberValuePickerState(),
    valuePickerMeasurePolicy: ListHeight,
    values: List<ValuePickerItem>,
    indicatorShape: Shape,
    indicatorColor: Color = MaterialTheme.colorScheme.outline.copy(alpha = 0.2f),
) {
    val state = rememberLazyListState()
    val lazyColumnHeight: MutableState<Int> = remember { mutableStateOf(0) }
    val itemHeight: MutableState<Int> = remember { mutableStateOf(0) }
    // Top of the indicator band inside the list, so the band is centred. With a 300 px list and 60
    // px items this is 150 - 30 = 120, and selectionEnd is 180. Both are 0 until the heights are
    // measured.
    val selectionStart = getLazyColumnHeight(lazyColumnHeight) / 2 - getItemHeight(itemHeight) / 2
    val selectionEnd = selectionStart + getItemHeight(itemHeight)
    // If any one item has an image, every row uses the start-aligned Row layout, so labels line up
    // whether or not their own image is present.
    val hasImages = values.any { it.imagePainter != null }

    CmaValuePickerContainer(
        modifier = modifier,
        selectionStart = selectionStart,
        itemHeight = getItemHeight(itemHeight),
        valuePickerMeasurePolicy = valuePickerMeasurePolicy,
        state = state,
        initialSelection = valuePickerState.height,
        onHeightReceived = { height -> setLazyColumnHeight(lazyColumnHeight, height) },
        hasImages = hasImages,
        indicatorShape = indicatorShape,
        values = values,
        indicatorColor = indicatorColor,
    )

    // valuePickerState.height holds an index still to restore and width holds the current index.
    // An initial selection of 0 never enters this block, because index 0 is already at the band.
    if (
        // Wait for an initial selection to restore and for the item's height to be known.
        valuePickerState.height > 0 &&
        getItemHeight(itemHeight) > 0 &&
        // If the policy is set to Lines,
        // don't scroll until the height of LazyColumn is as desired.
        (
            valuePickerMeasurePolicy !is ListHeight.Lines ||
                getLazyColumnHeight(lazyColumnHeight) == valuePickerMeasurePolicy
                    .calculateHeight(getItemHeight(itemHeight), values.size)
            )
    ) {
        // Clearing height makes the condition false and lets the list turn visible, so the restore
        // runs only once.
        LaunchedEffect(true) {
            valuePickerState.width = valuePickerState.height
            valuePickerState.height = 0
            state.scrollToItem(valuePickerState.width)
        }
    }

    // This restarts each time scrolling starts or stops, so the snap below runs once a fling or
    // drag settles.
    LaunchedEffect(state.isScrollInProgress) {
        val layoutInfo = state.layoutInfo
        val items = layoutInfo.visibleItemsInfo
        // Item height is taken from the first measured row only, including its vertical padding.
        if (getItemHeight(itemHeight) == 0) items.lastOrNull()?.let { setItemHeight(itemHeight, it.size) }

        // Offsets are measured from the end of the top padding, so offset 0 means the item sits
        // exactly in the band. Otherwise this picks the first item whose bottom edge lies strictly
        // inside the band, which means its offset is between 1 - itemHeight and -1.
        val currentItem = items.firstOrNull { selected ->
            val bottom = selected.offset + getItemHeight(itemHeight) + selectionStart
            selected.offset == 0 ||
                (selectionStart + 1..<selectionEnd).contains(bottom)
        }

        currentItem?.let {
            valuePickerState.width = it.index
            if (it.offset != 0) {
                // With 60 px items, a current offset of -40 and a next offset of 20 picks the next
                // item and scrolls by 20. It scrolls by -40 only when the current item is the
                // closer one.
                val next = items.firstOrNull { nextItem -> nextItem.index == it.index + 1 }
                next?.let { closestItem ->
                    val smallestDistance = if (abs(it.offset) > abs(closestItem.offset)) closestItem else it
                    valuePickerState.width = smallestDistance.index
                    state.animateScrollBy(smallestDistance.offset.toFloat())
                }
            }
        }
    }
}

/**
 * Composable function that displays a value picker container.
 *
 * @param modifier the [Modifier] to apply to this layout node.
 * @param selectionStart the start height of the selection.
 * @param itemHeight the height of the item.
 * @param valuePickerMeasurePolicy defines the way the height is defined.
 * @param state the [LazyListState] to control the scroll state.
 * @param initialSelection the initial selected index; the list stays hidden while it is greater than 0.
 * @param onHeightReceived the callback to receive the height of the list.
 * @param hasImages whether the values display images.
 * @param indicatorShape the shape of the indicator.
 * @param values the list of [ValuePickerItem] to be displayed.
 * @param indicatorColor the color of the indicator.
 */
@Composable
private fun CmaValuePickerContainer(
    modifier: Modifier,
    selectionStart: Int,
    itemHeight: Int,
    valuePickerMeasurePolicy: ListHeight,
    state: LazyListState,
    initialSelection: Int,
    onHeightReceived: (Int) -> Unit,
    hasImages: Boolean,
    indicatorShape: Shape,
    values: List<ValuePickerItem>,
    indicatorColor: Color,
) {
    // This lets the picker pass scroll events to a View-based scrolling parent.
    val nestedScrollInterop = rememberNestedScrollInteropConnection()
    Box(
        modifier =
        modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface),
    ) {
        // Drawn before the LazyColumn, so the band sits behind the items. It is as thick as one
        // item and starts at selectionStart.
        Divider(
            modifier =
            Modifier
                .fillMaxWidth()
                .offset { IntOffset(0, selectionStart) }
                .background(indicatorColor, shape = indicatorShape)
                .clip(indicatorShape),
            thickness = with(LocalDensity.current) { itemHeight.toDp() },
        )
        val contentHeightModifier =
            when (valuePickerMeasurePolicy) {
                is ListHeight.Fixed -> {
                    Modifier.height(valuePickerMeasurePolicy.height)
                }

                is ListHeight.Lines ->
                    if (itemHeight != 0) {
                        Modifier
                            .height(with(LocalDensity.current) {
                                valuePickerMeasurePolicy.calculateHeight(itemHeight, values.size).toDp()
                            })
                    } else {
                        Modifier
                    }

                ListHeight.Intrinsic -> {
                    Modifier.fillMaxHeight()
                }
            }
        LazyColumn(
            modifier =
            contentHeightModifier
                .fillMaxWidth()
                .onGloballyPositioned { onHeightReceived(it.size.height) }
                .alpha(if (itemHeight != 0 && initialSelection <= 0) 1f else 0f)
                .nestedScroll(nestedScrollInterop),
            state = state,
            contentPadding = PaddingValues(vertical = with(LocalDensity.current) { selectionStart.toDp() }),
        ) {
            itemsIndexed(values) { index, item ->
                val scaleCoefficient = 1f - 0.9f
                val alphaCoefficient = 0.6f
                Modifier
                    .fillMaxWidth()
                    .graphicsLayer(
                        remember<GraphicsLayerScope.() -> Unit>(state, index, itemHeight, hasImages) {
                            {
                                val currentItem = state.layoutInfo.visibleItemsInfo.find { it.index == index }
                                val offset = abs(currentItem?.offset ?: 0).toFloat()
                                // Distance from the band as a fraction of item height. For
                                // example, an offset of 30 with 60 px items gives 0.5, which is
                                // scale 0.95 and alpha 0.7.
                                val proportion = (offset / itemHeight).coerceIn(0f, 1f)
                                val scale = 1f - proportion * scaleCoefficient
                                this.alpha = 1f - proportion * alphaCoefficient
                                // When both the offset and itemHeight are 0, 0/0 gives NaN, and
                                // applying that would break the scale.
                                if (!scale.isNaN()) {
                                    this.scaleX = scale
                                    this.scaleY = scale
                                }
                                // With images, rows shrink towards their start edge so they stay
                                // aligned on the left.
                                this.transformOrigin = if (hasImages) TransformOrigin(0f, 0.5f) else TransformOrigin.Center
                            }
                        },
                    )
                    .padding(vertical = SpacingScale.dp4)
                    .also { containerModifier ->
                        if (hasImages) {
                            Row(
                                modifier = containerModifier,
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                item.imagePainter?.let { imagePainter ->
                                    Image(
                                        painter = imagePainter,
                                        contentDescription = null,
                                        modifier = Modifier
                                            .padding(start = SpacingScale.dp8)
                                            .size(SpacingScale.dp24),
                                    )
                                }
                                Text(
                                    text = item.label,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(start = SpacingScale.dp8),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = MaterialTheme.typography.bodyLarge,
                                )
                            }
                        } else {
                            Text(
                                text = item.label,
                                modifier = containerModifier,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodyLarge,
                            )
                        }
                    }
            }
        }
    }
}

/**
 * Remembers a [Dimensions] whose initial selected index is [initialSelection].
 */
@Composable
public fun rememberValuePickerState(initialSelection: Int = 0): Dimensions =
    remember {
        // height carries the index to restore. CmaValuePicker clears it after scrolling there.
        Dimensions().apply { height = initialSelection }
    }

private fun getLazyColumnHeight(lazyColumnHeight: MutableState<Int>): Int = lazyColumnHeight.value

private fun setLazyColumnHeight(
    lazyColumnHeight: MutableState<Int>,
    newHeight: Int,
) {
    lazyColumnHeight.value = newHeight
}

private fun getItemHeight(itemHeight: MutableState<Int>): Int = itemHeight.value

private fun setItemHeight(
    itemHeight: MutableState<Int>,
    newHeight: Int,
) {
    itemHeight.value = newHeight
}
