/*
 * Maps a ProductSample or a Product to a SampleUi. For a ProductSample the id stays null and the
 * media comes from its first sample product. Exactly one sample product gives the single label
 * plus the sample icon, while three, or zero, give the multiple label and no icon. A Product
 * always gets its own id, label and media, with the single label and icon.
 */
@file:JvmName("SampleUiKt")

package com.seltaro.galbeza.productpage.model

import android.content.Context
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.search_commons.models.product.ProductSample
import com.seltaro.galbeza.search_commons.models.ui.PricingUi
import app.di.DrawableResources
import app.di.StringResources

fun ProductSample.toSampleUi(context: Context): SampleUi =
    SampleUi(
        id = null,
        title = title,
        media = sampleProducts.firstOrNull()?.media,
        pricingUi = PricingUi.map(this, context),
        buttonText =
            context.getString(
                if (sampleProducts.size == 1) {
                    StringResources.sampleSingleLabel
                } else {
                    StringResources.sampleMultipleLabel
                }
            ),
        buttonIcon =
            if (sampleProducts.size == 1) {
                DrawableResources.sampleIcon
            } else null
    )

fun Product.toSampleUi(context: Context): SampleUi =
    SampleUi(
        id = this.id,
        title = this.label,
        media = this.media,
        pricingUi = PricingUi.map(this, context),
        buttonText = context.getString(StringResources.sampleSingleLabel),
        buttonIcon = DrawableResources.sampleIcon
    )
