/*
 * Defines the design system's text setup: one font family built from eight Bariol font files, and
 * a Material 3 Typography whose styles all use that family. The font family and the
 * ThemeTypography accessors are plain values that can be read outside composition. getTypography
 * must run inside composition, because it reads the surrounding MaterialTheme for two styles.
 */
package cloud.talrarix.designsystem.compose.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp
import resources.ADSFontResource

internal object ADSTypography {

  /**
   * Holds four weights, each with a normal and an italic file; a style that asks for another
   * weight, such as Light, is resolved by Compose's font matching to one of these. The getter is
   * renamed on the JVM because its default name, getFontFamily, is taken by the function below.
   */
  @get:JvmName("getFontFamilyValue")
  val fontFamily: FontFamily =
      FontFamily(
        Font(ADSFontResource.BariolRegularItalic, FontWeight.Normal, FontStyle.Italic),
        Font(ADSFontResource.BariolRegular, FontWeight.Normal, FontStyle.Normal),
        Font(ADSFontResource.BariolSemiBold, FontWeight.SemiBold, FontStyle.Normal),
        Font(ADSFontResource.BariolMediumItalic, FontWeight.Medium, FontStyle.Italic),
        Font(ADSFontResource.BariolMedium, FontWeight.Medium, FontStyle.Normal),
        Font(ADSFontResource.BariolSemiBoldItalic, FontWeight.SemiBold, FontStyle.Italic),
        Font(ADSFontResource.BariolBoldItalic, FontWeight.Bold, FontStyle.Italic),
        Font(ADSFontResource.BariolBold, FontWeight.Bold, FontStyle.Normal)
      )

  /**
   * Returns the same FontFamily instance, built once when the object initialises.
   */
  fun getFontFamily(): FontFamily = fontFamily

  /**
   * The named text styles, for code outside a MaterialTheme.
   */
  @get:JvmName("getThemeTypography")
  val typography: ThemeTypography get() = ThemeTypography

  /**
   * This function, the typography property and current all hand back the same ThemeTypography
   * object; they differ only in how callers spell the access.
   */
  fun typography(): ThemeTypography = ThemeTypography

  /**
   * The named text styles of the current theme; the same as typography.
   */
  val current: ThemeTypography get() = ThemeTypography

  /**
   * Builds a new Typography on every call. It is Composable because MaterialTheme.typography reads
   * the theme provided above the caller.
   */
  @Composable
  fun getTypography(): Typography {
    // Read so that bodySmall can carry the palette's secondary text color; no other style here
    // sets a color, so theirs stays unspecified.
    val neutralPalette = ColorPalettes.neutralPalette()
    // Styles built from scratch set family, weight, size and mostly letter spacing, leaving line
    // height unspecified. headlineLarge and labelMedium instead copy the enclosing theme's style
    // and only swap the family, so their size follows whatever MaterialTheme wraps the caller, or
    // Material's defaults when there is none. headlineMedium alone drops font padding and centres
    // text in its line height without trimming.
    return Typography(
      displayLarge = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 96.sp,
        letterSpacing = -1.5.sp,
      ),
      displayMedium = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 60.sp,
        letterSpacing = -0.5.sp,
      ),
      displaySmall = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 48.sp,
        letterSpacing = 0.sp,
      ),
      headlineLarge = MaterialTheme.typography.headlineLarge.copy(fontFamily = fontFamily),
      headlineMedium = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 28.sp,
        letterSpacing = 0.25.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
          alignment = LineHeightStyle.Alignment.Center,
          trim = LineHeightStyle.Trim.None,
        ),
      ),
      headlineSmall = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 24.sp,
        letterSpacing = 0.sp,
      ),
      titleLarge = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp,
        letterSpacing = 0.15.sp,
      ),
      titleMedium = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp,
        letterSpacing = 0.15.sp,
      ),
      titleSmall = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp,
        letterSpacing = 0.1.sp,
      ),
      bodyLarge = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp,
        letterSpacing = 0.5.sp,
      ),
      bodyMedium = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.sp,
        letterSpacing = 0.25.sp,
      ),
      bodySmall = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 12.sp,
        letterSpacing = 0.4.sp,
        color = neutralPalette.textSecondary,
      ),
      labelLarge = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
      ),
      labelMedium = MaterialTheme.typography.labelMedium.copy(fontFamily = fontFamily),
      labelSmall = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 10.sp,
        letterSpacing = 1.5.sp,
      ),
    )
  }
}
