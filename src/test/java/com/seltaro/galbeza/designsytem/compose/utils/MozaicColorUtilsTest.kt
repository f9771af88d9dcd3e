package com.seltaro.galbeza.designsytem.compose.utils

import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric: an unmatched string is reported through Logcat before the fallback is returned.
@RunWith(RobolectricTestRunner::class)
class MozaicColorUtilsTest {
    @Test
    fun leadingShadePicksThatShadeOfTheNamedPalette() {
        assertEquals(ColorPalettes.amberPalette().c300, "300-color-danger".parseMozaicColor())
        assertEquals(ColorPalettes.purplePalette().c900, "900-color-secondary-purple".parseMozaicColor())
    }

    @Test
    fun extremeShadesExistOnlyForGreyAndAnythingElseFallsBackToDarkestGrey() {
        assertEquals(ColorPalettes.neutralPalette().brightest, "000-color-grey".parseMozaicColor())
        // 000 of a colour palette does not exist: the fallback, not white.
        assertEquals(ColorPalettes.neutralPalette().darkest, "000-color-primary-01".parseMozaicColor())
        assertEquals(ColorPalettes.neutralPalette().darkest, "300-color-unknown".parseMozaicColor())
        assertEquals(ColorPalettes.neutralPalette().darkest, "color-success".parseMozaicColor())
    }
}
