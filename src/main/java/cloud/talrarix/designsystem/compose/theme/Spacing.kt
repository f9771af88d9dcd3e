package cloud.talrarix.designsystem.compose.theme

import androidx.compose.ui.unit.Dp

/**
 * Spacings of the product location card (product on map): inside the card, between its picture and its texts,
 * the picture's size, and the gaps between its prices and between its texts.
 */
object Spacing {
    val cardPadding: Dp = SpacingScale.dp16
    val contentSpacing: Dp = SpacingScale.dp12
    val pictureSize: Dp = SpacingScale.dp72
    val priceSpacing: Dp = SpacingScale.dp4
    val textSpacing: Dp = SpacingScale.dp8
}
