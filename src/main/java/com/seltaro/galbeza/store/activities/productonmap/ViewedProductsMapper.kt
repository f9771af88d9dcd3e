/*
 * Converts light viewed-product DTOs into ViewedProductEntity objects through the toEntities
 * mapper and adds no logic of its own.
 */
package com.seltaro.galbeza.store.activities.productonmap

import com.seltaro.galbeza.tech.database.model.dao.ProductViewedLightDto
import com.seltaro.galbeza.tech.database.model.dto.ViewedProductEntity
import mappers.toEntities

internal object ViewedProductsMapper : (List<ProductViewedLightDto>) -> List<ViewedProductEntity> {
    override fun invoke(it: List<ProductViewedLightDto>) = it.toEntities()
}
