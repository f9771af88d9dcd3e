/*
 * Supplies one composable that renders CmaProductSampleComponent for a fixed sample. The SampleUi
 * combines a default Media, an image resource from SampleData and a PricingUi whose positional
 * arguments carry two amounts with units: 1.50 in euros and 31.50 in euros per kilogram. The
 * add-to-cart click is ignored.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose.component

import androidx.compose.runtime.Composable
import com.seltaro.galbeza.productpage.model.SampleUi
import com.seltaro.galbeza.search_commons.models.ui.PricingUi
import com.seltaro.galbeza.tech.navigation.model.Media
import sampledata.SampleData

/**
 * The SampleUi is rebuilt each time the lambda runs, while the lambda itself is created once.
 */
internal object ComposableSingletonsCmaProductSampleComponentKt {
    /** Preview of [CmaProductSampleComponent] with a sample priced per kilogram. */
    val lambda1: @Composable () -> Unit = {
        CmaProductSampleComponent(
            sample = SampleUi(
                "1",
                "Projetez-vous facilement avec un sticker repositionnable ou un testeur",
                Media(),
                PricingUi(
                    null, "", "1.50", "\u20ac", "31.50", "\u20ac/kg", null, null, false, null,
                    null, null, null, false,
                    badges = emptyList(),
                    legalMention = ""
                ),
                "Ajouter au panier",
                SampleData.imageRes
            ),
            onAddToCartClick = {}
        )
    }
}
