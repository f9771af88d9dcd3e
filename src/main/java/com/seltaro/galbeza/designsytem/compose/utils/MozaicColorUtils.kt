/*
 * Turns a text holding a shade number and a color code name, such as "700 color-danger", into a
 * Compose Color. A scan over MozaicColor.entries picks the palette, and the leading three digits
 * pick the shade. Input with no recognized name or shade is reported to Crashlytics and falls back
 * to the darkest neutral color.
 */
package com.seltaro.galbeza.designsytem.compose.utils

import androidx.compose.ui.graphics.Color
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.ColorPalette
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Extension function to parse a Mozaic color string of color to the corresponding Compose [Color].
 *
 * @return The Compose [Color] corresponding to the Mozaic color string.
 */
fun String.parseMozaicColor(): Color {
    // Both stay null until a name and a shade both match.
    var color: Color? = null
    var mozaicColorPalette: ColorPalette? = null

    // If more than one name occurs in the string, the last one in declaration order wins.
    for (mozaicColor in MozaicColor.entries) {
        if (this.contains(mozaicColor.colorName)) {
            mozaicColorPalette = mozaicColor.color
        }
    }

    when {
        // Shade 000 only exists for the grey palette
        this.startsWith("000") -> {
            // Grey is recognized when its c100 equals the neutral palette's c100. For any other
            // palette, color stays null and the fallback applies.
            if (mozaicColorPalette?.c100 == ColorPalettes.neutralPalette().c100) {
                color = ColorPalettes.neutralPalette().brightest
            }
        }

        // Only the prefix is checked. "700 color-danger" gives amberPalette().c700, and a null
        // palette here also ends in the fallback.
        this.startsWith("100") -> color = mozaicColorPalette?.c100
        this.startsWith("200") -> color = mozaicColorPalette?.c200
        this.startsWith("300") -> color = mozaicColorPalette?.c300
        this.startsWith("400") -> color = mozaicColorPalette?.c400
        this.startsWith("500") -> color = mozaicColorPalette?.c500
        this.startsWith("600") -> color = mozaicColorPalette?.c600
        this.startsWith("700") -> color = mozaicColorPalette?.c700
        this.startsWith("800") -> color = mozaicColorPalette?.c800
        this.startsWith("900") -> color = mozaicColorPalette?.c900
        // Shade 999 only exists for the grey palette
        this.startsWith("999") -> {
            if (mozaicColorPalette?.c100 == ColorPalettes.neutralPalette().c100) {
                color = ColorPalettes.neutralPalette().darkest
            }
        }
    }

    // The offending string is set as a custom key before recording, so the report carries the
    // input.
    return color ?: run {
        FirebaseCrashlytics.getInstance().setCustomKey("color", this)
        FirebaseCrashlytics
            .getInstance()
            .recordException(IllegalArgumentException("Trying to parse non mozaic color"))
        ColorPalettes.neutralPalette().darkest
    }
}
