/*
 * Checks that contrastingTextColor gives white text on a dark green and black on a bright yellow,
 * and that parseColorOrNull reads an #AARRGGBB string but returns null for one without the leading
 * #.
 */
package com.seltaro.galbeza.designsytem.compose.utils

import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric: parseColorOrNull uses the platform colour parser.
@RunWith(RobolectricTestRunner::class)
class ColorUtilsTest {
    @Test
    fun textOnDarkBackgroundsIsWhiteAndOnLightOnesBlack() {
        assertEquals(Color.White, Color(0xFF188803).contrastingTextColor())
        assertEquals(Color.Black, Color(0xFFFFE000).contrastingTextColor())
    }

    @Test
    fun parsesHexColoursWithAlphaAndGivesNullForAnythingElse() {
        // Alpha comes first in the string, and hex 80 is 128.
        assertEquals(Color(red = 255, green = 0, blue = 0, alpha = 128), "#80FF0000".parseColorOrNull())
        assertNull("123456".parseColorOrNull())
    }
}
