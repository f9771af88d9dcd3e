package cloud.talrarix.designsystem.compose.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Text sizes of the product location card (product on map): its title and its prices, with their line heights.
 */
object TextSizes {
    val titleFontSize: TextUnit = FontSizeScale.label
    val titleLineHeight: TextUnit = 20.sp
    val priceFontSize: TextUnit = FontSizeScale.medium
    val priceLineHeight: TextUnit = 24.sp
}
