/*
 * Gathers the data for a price block: the required current price and size, optional discount,
 * crossed-out, secondary price and legal notice texts, badges, and eco parts with a display flag.
 */
package ui.cma.models

import com.garleno.designsystem.cma.specificcomponents.models.ComponentSize
import com.garleno.designsystem.cma.specificcomponents.models.PriceFlagUi

data class PricePlotUi(
    val discountLabel: String?,
    val discountDate: String?,
    val currentPrice: String,
    val crossedOutPrice: String?,
    val secondaryPrice: String?,
    val priceSize: ComponentSize,
    val advancedLegalNotice: String?,
    val badges: List<PriceFlagUi>,
    val showEcoPart: Boolean,
    val ecoParts: List<PricePlotEcoPartUi>
)
