package com.seltaro.galbeza.productpage.widgets.models

import com.seltaro.galbeza.search_commons.models.product.CharacteristicCode
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.tech.core.model.Mapper

class ProductDescriptionMapper : Mapper<Product, ProductDescriptionUi> {
    override fun map(item: Product) : ProductDescriptionUi {
        val normPictos = item.normPictos
        // Only the DEFAULT chapter is used. Each entry keeps its first value, or an empty string
        // when values is null or empty. A null name throws.
        val characteristics = item.characteristics
            ?.characteristicsChapters
            ?.firstOrNull { it.code == CharacteristicCode.DEFAULT }
            ?.characteristics
            ?.map { CaracteristiqueUi(it.name!!, it.values?.firstOrNull() ?: "") } ?: emptyList()

        // Null norm and sorting lists become empty lists, so the UI never receives null for them.
        return ProductDescriptionUi(
            description = item.formattedDescription,
            pictos = normPictos ?: emptyList(),
            caracteristiques = characteristics,
            allCharacteristics = item.characteristics,
            mediasDocument = item.mediasDocument,
            is1PProduct = item.is1PProduct,
            selectiveSorting = item.selectiveSorting ?: emptyList(),
            isFgas = item.isFgas,
        )
    }
}
