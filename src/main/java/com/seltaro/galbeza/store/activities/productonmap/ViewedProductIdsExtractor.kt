/*
 * Pulls the product ids out of viewed product entities, skipping each entry whose id is null.
 */
package com.seltaro.galbeza.store.activities.productonmap

import com.seltaro.galbeza.tech.database.model.dto.ViewedProductEntity

internal object ViewedProductIdsExtractor : (List<ViewedProductEntity>) -> List<String> {
    override fun invoke(p: List<ViewedProductEntity>) = p.mapNotNull { it.productId }
}
