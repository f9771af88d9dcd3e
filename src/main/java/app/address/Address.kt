/*
 * Holds one address for display and derives its styling from two flags. isIncomplete selects the
 * warm emphasis color and double spacing. Otherwise isDefault adds a priority and a green accent.
 * With neither flag set, the values are neutral text, single spacing, transparent and black.
 */
package app.address

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import priority.Priorities
import spacing.Spacing

data class Address(
    val id : String,
    val addressStreetStrings: List<String> ,
    val addressCityAndCountryStrings : List<String>,
    val usages: List<Usage>,
    val isIncomplete : Boolean,
    val isDefault : Boolean
){
    val priority : Int? = if(isDefault) Priorities.DEFAULT else null
    val titleSpacing : Color = if(isIncomplete) ColorPalettes.warmPalette().emphasis() else ColorPalettes.neutralPalette().text()
    val lineSpacing : Dp = if(isIncomplete) Spacing.of(2) else Spacing.of(1)
    /**
     * isIncomplete is checked first, so an address that is both incomplete and default gets the
     * warm emphasis instead of the green accent.
     */
    val textPadding : Color = if(isIncomplete) ColorPalettes.warmPalette().emphasis() else if (isDefault) ColorPalettes.greenPalette().accent() else Color.Transparent
    val iconSpacing : Color = if(isIncomplete) ColorPalettes.warmPalette().emphasis() else Color.Black
}
