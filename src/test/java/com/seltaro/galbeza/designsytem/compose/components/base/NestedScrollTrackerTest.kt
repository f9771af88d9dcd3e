/*
 * Drives a NestedScrollTracker with drag and fling deltas and checks how much of each delta it
 * consumes, with the header offset kept between minus the max height and zero.
 */
package com.seltaro.galbeza.designsytem.compose.components.base

import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import org.junit.Assert.assertEquals
import org.junit.Test

class NestedScrollTrackerTest {
    @Test
    fun headerOffsetStaysBetweenCollapsedAndExpandedAndOnlyTheUsedPartIsConsumed() {
        val tracker = NestedScrollTracker()
        tracker.setMaxHeight(200)
        assertEquals(-190f, tracker.consumeScrollOffset(-190f, NestedScrollSource.Drag))
        // Only 10 of the 30 are used, because the offset is already at -190 and stops at the -200
        // floor.
        assertEquals(-10f, tracker.consumeScrollOffset(-30f, NestedScrollSource.Drag))
        assertEquals(-200f, tracker.getHeightOffset())
        // From -200, only 200 of the 250 upward fits before the offset reaches 0.
        assertEquals(200f, tracker.consumeScrollOffset(250f, NestedScrollSource.Drag))
    }

    @Test
    fun aFlingThatReversesTheDragMovesTheHeaderTheFlingsWay() {
        val tracker = NestedScrollTracker()
        tracker.setMaxHeight(200)
        tracker.consumeScrollOffset(-10f, NestedScrollSource.Drag)
        // After the -10 drag, the first fill-in fling consumes nothing, and the next one takes the
        // 10 left up to zero.
        assertEquals(0f, tracker.consumeScrollOffset(20f, NestedScrollSource.Fling))
        assertEquals(10f, tracker.consumeScrollOffset(20f, NestedScrollSource.Fling))
    }
}
