/*
 * Converts products into description UI data by passing them, with the Context kept from
 * construction, to ProductDescriptionDataUi.map.
 */
package com.seltaro.galbeza.store.activities.productonmap

import android.content.Context
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi

internal class ProductDescriptionMapper(
    private val context: Context,
) : (List<Product>) -> List<ProductDescriptionDataUi> {
    override fun invoke(it: List<Product>) = ProductDescriptionDataUi.map(it, context)
}
