/*
 * Neutral greys: the nine inherited shades plus a brightest and a darkest end colour.
 */
package cloud.talrarix.designsystem.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * c100 to c900 pass to ColorPalette in order; only the two ends are new properties.
 */
class NeutralColorPalette(
    val brightest: Color,
    c100: Color,
    c200: Color,
    c300: Color,
    c400: Color,
    c500: Color,
    c600: Color,
    c700: Color,
    c800: Color,
    c900: Color,
    val darkest: Color,
) : ColorPalette(c100, c200, c300, c400, c500, c600, c700, c800, c900)
