/*
 * Holds three composable lambdas that each render CmaProductRecommendationComponent with the same
 * padded Modifier, title, null third argument, PricingUi and count of 10. They differ only in the
 * rating passed and in whether the string "123456" is supplied. The ratings 4.3, 0.0 and 4.0 let
 * fractional, zero and whole values be shown side by side. Each trailing lambda is empty, so the
 * component's last callback does nothing when invoked.
 */
package com.seltaro.galbeza.search_commons.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.search_commons.models.offers.price.EcoPart
import com.seltaro.galbeza.search_commons.models.offers.price.PriceBrut
import com.seltaro.galbeza.search_commons.models.product.PricePolicyBadge
import com.seltaro.galbeza.search_commons.models.product.PricePolicyBadgeType
import com.seltaro.galbeza.search_commons.models.ui.PricingUi

/** Composable content rendering [CmaProductRecommendationComponent] with sample product data. */
internal object ComposableSingletonsCmaProductRecommendationComponentKt {
    /**
     * Passes 4.3f, a rating with a fractional part. The PricingUi block is built positionally and
     * copied into all three lambdas, so any change to its constructor's parameter order must be
     * made in each copy.
     */
    val fractionalRatingSample: @Composable () -> Unit = {
        CmaProductRecommendationComponent(
            Modifier.padding(SpacingScale.dp18),
            "Makita Ddf 483 Rm1j 18 V Li-ion Perceuse Visseuse Sans Fil Avec Boîtier Makpa",
            null,
            4.3f,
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
            10,
            "123456"
        ) {}
    }

    /**
     * A rating of 0.0 covers the zero-rating edge case. Every other argument matches
     * fractionalRatingSample.
     */
    val zeroRatingSample: @Composable () -> Unit = {
        CmaProductRecommendationComponent(
            Modifier.padding(SpacingScale.dp18),
            "Makita Ddf 483 Rm1j 18 V Li-ion Perceuse Visseuse Sans Fil Avec Boîtier Makpa",
            null,
            0.0f,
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
            10,
            "123456"
        ) {}
    }

    /**
     * Unlike the other two calls, this one ends after the count of 10 and leaves out "123456", so
     * that parameter takes the default the component declares. The rating 4.0f has no fractional
     * part.
     */
    val wholeRatingSample: @Composable () -> Unit = {
        CmaProductRecommendationComponent(
            Modifier.padding(SpacingScale.dp18),
            "Makita Ddf 483 Rm1j 18 V Li-ion Perceuse Visseuse Sans Fil Avec Boîtier Makpa",
            null,
            4.0f,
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
            10
        ) {}
    }
}
