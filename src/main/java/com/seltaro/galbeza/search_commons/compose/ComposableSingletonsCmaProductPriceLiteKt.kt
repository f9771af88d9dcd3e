/*
 * Holds one composable lambda that renders CmaProductPriceLite with a fixed PricingUi, a true flag
 * and three empty callbacks, so the component can be drawn without live offer data.
 */
package com.seltaro.galbeza.search_commons.compose

import androidx.compose.runtime.Composable
import com.seltaro.galbeza.search_commons.models.offers.price.EcoPart
import com.seltaro.galbeza.search_commons.models.offers.price.PriceBrut
import com.seltaro.galbeza.search_commons.models.product.PricePolicyBadge
import com.seltaro.galbeza.search_commons.models.product.PricePolicyBadgeType
import com.seltaro.galbeza.search_commons.models.ui.PricingUi

/** Composable content rendering [CmaProductPriceLite] with sample pricing data. */
internal object ComposableSingletonsCmaProductPriceLiteKt {
    /**
     * PricingUi is built mostly by position, so these arguments must follow its constructor order;
     * only crossOutPriceUnit is named.
     */
    val priceLiteSample: @Composable () -> Unit = {
        CmaProductPriceLite(
            PricingUi(
                PriceBrut(64.99, 64.99, 59.99),
                "64.99",
                "64.99",
                "/ m2",
                "i.e. 20.00€", "/ box", null,
                "59.99",
                true, EcoPart("Dont XX.00 € eco part mobilier", 2.0f, null, null),
                null, null, null, false,
                "-21%", listOf(PricePolicyBadge(PricePolicyBadgeType.OPE_COM, "Coup de coeur", "")), crossOutPriceUnit = "/ m2"),
            true,
            {},
            {},
            {}
        )
    }
}
