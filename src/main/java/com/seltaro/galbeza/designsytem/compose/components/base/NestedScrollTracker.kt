/*
 * Tracks how far a collapsible header has been pushed up during nested scrolling, keeping its
 * heights, offset and a flag in Compose state so that readers recompose when they change.
 * consumeScrollOffset adds each scroll delta to the offset within minus the maximum height through
 * zero, and it remembers the last source and direction between calls. offsetRatio and
 * midpointHeight derive their values from that offset, so setMaxHeight should run before scrolling
 * begins.
 */
package com.seltaro.galbeza.designsytem.compose.components.base

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlin.math.abs

class NestedScrollTracker {
    private val initialHeight: MutableState<Int> = mutableStateOf(0)
    private var lastSource: NestedScrollSource? = null
    /**
     * Sign of the last applied delta: 1, -1, or 0 when nothing was applied.
     */
    private var lastDirection = 0

    fun setInitialHeight(value: Int) {
        initialHeight.value = value
    }

    private val sourceFlag: MutableState<Int> = mutableStateOf(0)

    fun setSourceFlag(value: Int) {
        sourceFlag.value = value
    }

    private val maxHeight: MutableState<Int> = mutableStateOf(0)

    fun setMaxHeight(value: Int) {
        maxHeight.value = value
    }

    fun getMaxHeight(): Int {
        return maxHeight.value
    }

    fun getSourceFlag(): Int {
        return sourceFlag.value
    }

    private val heightOffset: MutableState<Float> = mutableStateOf(0F)

    fun setHeightOffset(value: Float) {
        heightOffset.value = value
    }

    fun getHeightOffset(): Float {
        return heightOffset.value
    }

    fun getInitialHeight(): Int {
        return initialHeight.value
    }

    fun offsetRatio(): Float {
        // For an offset of -60 and a maximum of 120, the ratio is 0.5.
        return abs(getHeightOffset() / getMaxHeight())
    }

    fun midpointHeight(): Float {
        val offsetRatio = offsetRatio()
        // Half the maximum height scaled by the ratio: a maximum of 120 and a ratio of 0.5 give
        // 30.
        return getMaxHeight() * 0.5f * offsetRatio
    }

    fun consumeScrollOffset(incomingOffset: Float, source: NestedScrollSource): Float {
        var scrollDelta = incomingOffset

        val isTouchActive = lastSource == NestedScrollSource.Drag

        val isFirstMomentumEvent = lastSource == NestedScrollSource.Fling

        // A fling that reverses the previous drag or fling direction is not consumed on that event.
        val shouldFlipMomentum = (isTouchActive || isFirstMomentumEvent) && source == NestedScrollSource.Fling &&
                ((lastDirection == -1 && scrollDelta > 0) || (lastDirection == 1 && scrollDelta < 0))

        if (shouldFlipMomentum) {
            scrollDelta = 0f
        }

        // Recorded after any reset, so the next fling is compared with the applied direction.
        lastSource = source
        lastDirection = when {
            scrollDelta > 0 -> 1
            scrollDelta < 0 -> -1
            else -> 0
        }

        val updatedOffset = getHeightOffset() + scrollDelta
        val previousOffset = getHeightOffset()

        // Clamped to minus the maximum height through zero: an offset of -100, a maximum of 120
        // and a delta of -50 give -150, which is stored as -120.
        setHeightOffset(updatedOffset.coerceIn(-getMaxHeight().toFloat()..0f))

        // Returns only the part actually applied, here -20, so the caller can pass the rest on.
        return getHeightOffset() - previousOffset
    }

}
