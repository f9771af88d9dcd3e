/*
 * Holds one font family, read from ADSTypography once when the object is first used, nine base
 * TextStyles built on it, and alias names that point at those nine. An alias holds the base object
 * itself, so body, body1 and textStyle all give the same 14 sp SemiBold style.
 */
package cloud.talrarix.designsystem.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Text styles read outside a MaterialTheme, all in the ADSTypography font family. The sizes and
 * weights match the Material roles of ADSTypography: body is bodyMedium, caption is bodySmall
 * without its colour, title is titleLarge, price is labelLarge.
 */
object ThemeTypography {
    /**
     * Kept above the styles: object initialisers run in declaration order, and each style reads
     * this family.
     */
    val fontFamily: FontFamily = ADSTypography.getFontFamily()

    /**
     * Letter spacing is in sp, so it grows with the user's font size setting as the sizes do.
     */
    val bodyLarge = TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.SemiBold, fontSize = 16.sp, letterSpacing = 0.5.sp)
    val bodyMedium = TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.SemiBold, fontSize = 14.sp, letterSpacing = 0.25.sp)
    val bodySmall = TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.SemiBold, fontSize = 12.sp, letterSpacing = 0.4.sp)
    val labelSmall = TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.SemiBold, fontSize = 10.sp, letterSpacing = 1.5.sp)
    val titleLarge = TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.Bold, fontSize = 18.sp, letterSpacing = 0.15.sp)
    val titleMedium = TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.SemiBold, fontSize = 16.sp, letterSpacing = 0.15.sp)
    val titleSmall = TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.Bold, fontSize = 14.sp, letterSpacing = 0.1.sp)
    /**
     * headlineSmall and labelLarge set no letter spacing, leaving TextStyle's unspecified default.
     */
    val headlineSmall = TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.SemiBold, fontSize = 24.sp)
    val labelLarge = TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.Bold, fontSize = 16.sp)

    val body = bodyMedium
    val body1 = bodyMedium
    val bodyStyle = bodyMedium
    val bodyTextStyle = bodyMedium
    val textStyle = bodyMedium
    val caption = bodySmall
    val label = bodySmall
    val labelStyle = bodySmall
    val title = titleLarge
    val titleStyle = titleLarge
    val heading = titleLarge
    val headingStyle = titleLarge
    val headerStyle = titleLarge
    val sectionTitle = titleMedium
    val h3 = headlineSmall
    val price = labelLarge
    val priceStyle = labelLarge
    /**
     * A price pairs a 16 sp Bold amount (price) with a 12 sp SemiBold unit (priceUnit).
     */
    val priceUnit = bodySmall
    val buttonText = labelLarge
}
