/*
 * Checks ListHeight.Lines(3).calculateHeight with an item height of 10: 50 for five items and 30
 * for two.
 */
package com.garleno.designsystem.cma.compose

import org.junit.Assert.assertEquals
import org.junit.Test

class ListHeightTest {
    @Test
    fun pickerHeightShowsTheRequestedLinesOrFewerItems() {
        assertEquals(50, ListHeight.Lines(3).calculateHeight(itemHeight = 10, count = 5))
        assertEquals(30, ListHeight.Lines(3).calculateHeight(itemHeight = 10, count = 2))
    }
}
