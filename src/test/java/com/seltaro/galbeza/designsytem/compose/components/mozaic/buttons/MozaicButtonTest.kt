/*
 * Checks that buttonFontSize maps each MozaicButtonSize to its label size: 13, 14 and 16 sp for
 * small, medium and large.
 */
package com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons

import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Test

class MozaicButtonTest {
    @Test
    fun labelSizeGrowsWithButtonSize() {
        assertEquals(13.sp, buttonFontSize(MozaicButtonSize.SMALL))
        assertEquals(14.sp, buttonFontSize(MozaicButtonSize.MEDIUM))
        assertEquals(16.sp, buttonFontSize(MozaicButtonSize.LARGE))
    }
}
