/*
 * Holds the loaded content of the product characteristics screen as a ProductCharacteristicsState,
 * and the secondary constructor builds it from a ProductDescriptionUi.
 */
package com.seltaro.galbeza.productpage.fragments.characteristics.screen

import androidx.annotation.StringRes
import com.seltaro.galbeza.productpage.widgets.models.ProductDescriptionUi
import com.seltaro.galbeza.search_commons.models.product.CharacteristicChapter
import com.seltaro.galbeza.search_commons.models.product.CharacteristicCode
import com.seltaro.galbeza.tech.navigation.model.Media
import app.di.StringResources

/**
 * Both chapter fields are nullable so the screen can be loaded even when the product has no
 * matching characteristics chapter.
 */
data class ProductCharacteristicsStateLoaded(
    val pictos: List<Media>,
    val isFgas: Boolean,
    val description: String?,
    val defaultCharacteristics: CharacteristicChapter?,
    @StringRes val guarantyResId: Int,
    val selectiveSorting: List<Media>,
    val environmentalCharacteristics: CharacteristicChapter?,
) : ProductCharacteristicsState() {
    /**
     * Keeps at most the first four pictos, so six become four and two stay two. Each chapter field
     * takes the first chapter whose code matches, or null when the characteristics or their
     * chapter list is null or nothing matches. The guaranty text is the 1P string only when
     * is1PProduct is true.
     */
    constructor(product: ProductDescriptionUi) : this(
        pictos = product.pictos.take(4),
        isFgas = product.isFgas,
        description = product.description,
        defaultCharacteristics = product.allCharacteristics?.characteristicsChapters?.firstOrNull { it.code == CharacteristicCode.DEFAULT },
        guarantyResId = if (product.is1PProduct) StringResources.characteristicsGuaranty1P else StringResources.characteristicsGuarantyDefault,
        selectiveSorting = product.selectiveSorting,
        environmentalCharacteristics = product.allCharacteristics?.characteristicsChapters?.firstOrNull { it.code == CharacteristicCode.ENVIRONMENT },
    )
}
