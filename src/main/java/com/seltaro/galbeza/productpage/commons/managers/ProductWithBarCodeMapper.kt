/*
 * Maps a Products result to its first product, or to null when the list is missing or empty.
 */
package com.seltaro.galbeza.productpage.commons.managers

import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.search_commons.models.product.Products

internal object ProductWithBarCodeMapper : Function1<Products, Product?> {
    override fun invoke(it: Products): Product? {
        return it.products?.firstOrNull()
    }
}
