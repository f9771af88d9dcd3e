/*
 * Button design tokens naming color scheme roles, spacing and corner shape; the suppressions allow
 * referencing Material 3's non-public token types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package theme.tokens

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ButtonTokens {

    // Colors
    val primaryColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.Primary
    val tertiaryColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.Tertiary
    val tertiaryContainerColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.TertiaryContainer
    /**
     * Same role as primaryColor, so both resolve to the primary color.
     */
    val containerColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.Primary
    val primaryContainerColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.PrimaryContainer
    val surfaceVariantColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.SurfaceVariant

    // Dimension
    val spacing: Dp = 4.0.dp
    /**
     * Equal to spacing; both are 4 dp.
     */
    val gap: Dp = 4.0.dp

    // Corners
    val noCornerShape: ShapeKeyTokens = ShapeKeyTokens.CornerNone
    /**
     * Aliases noCornerShape, so buttons get square corners unless this changes.
     */
    val cornerShape: ShapeKeyTokens = noCornerShape

}
