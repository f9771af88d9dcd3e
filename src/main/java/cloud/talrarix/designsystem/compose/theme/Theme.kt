/*
 * Builds one light Material 3 colour scheme from the shared palettes and applies it, with the
 * design typography, around any composable content.
 */
package cloud.talrarix.designsystem.compose.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Arguments are positional, so each maps to lightColorScheme's parameter order (primary,
 * onPrimary, primaryContainer, ...); swapping two lines swaps their roles, e.g. the 23rd, warm
 * c600, is error. Evaluated once, although each palette call builds a new palette.
 */
val adsColorScheme: ColorScheme = androidx.compose.material3.lightColorScheme(
    ColorPalettes.greenPalette().c600,
    ColorPalettes.neutralPalette().brightest,
    ColorPalettes.greenPalette().c600,
    ColorPalettes.neutralPalette().brightest,
    ColorPalettes.greenPalette().c400,
    ColorPalettes.neutralPalette().c800,
    ColorPalettes.neutralPalette().brightest,
    ColorPalettes.neutralPalette().c800,
    ColorPalettes.neutralPalette().brightest,
    ColorPalettes.bluePalette().c800,
    ColorPalettes.neutralPalette().brightest,
    ColorPalettes.bluePalette().c800,
    ColorPalettes.neutralPalette().brightest,
    ColorPalettes.neutralPalette().brightest,
    ColorPalettes.neutralPalette().c900,
    ColorPalettes.neutralPalette().brightest,
    ColorPalettes.neutralPalette().c900,
    ColorPalettes.neutralPalette().brightest,
    ColorPalettes.neutralPalette().c900,
    ColorPalettes.greenPalette().c600,
    ColorPalettes.neutralPalette().c900,
    ColorPalettes.neutralPalette().brightest,
    ColorPalettes.warmPalette().c600,
    ColorPalettes.neutralPalette().brightest,
    ColorPalettes.warmPalette().c600,
    ColorPalettes.neutralPalette().brightest,
    ColorPalettes.neutralPalette().c600,
    ColorPalettes.neutralPalette().c300,
)

@Composable
fun AdsTheme(content: @Composable () -> Unit) {
    // getTypography is called again whenever AdsTheme recomposes.
    MaterialTheme(colorScheme = adsColorScheme, typography = ADSTypography.getTypography()) {
        // Content reads these colours through MaterialTheme only while nested here.
        content()
    }
}
