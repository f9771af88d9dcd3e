/*
 * Builds the calculator input for a product: it picks a characteristic code from the product's
 * calculator type, looks that code up in the first characteristics chapter, and only when a
 * complete characteristic is found pairs it with price, unit and basket type; otherwise map
 * returns null.
 */
package com.seltaro.galbeza.productpage.fragments.home

import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.search_commons.models.ui.PricingUi
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.model.Mapper
import com.seltaro.galbeza.tech.environment.model.LinkCalculator
import com.seltaro.galbeza.tech.environment.model.calculator.model.CalculatorProduct
import com.seltaro.galbeza.tech.environment.model.calculator.model.CharacteristicCalculatorProduct

class ProductCalculatorMapper : Mapper<Product, CalculatorProduct?> {

    /**
     * Paint calculators map to one fixed code; every other calculator, including none, maps to
     * "0", which map then looks up like any other code.
     */
    fun calculatorCode(item: Product): String = when (item.calculator) {
        is LinkCalculator.Paint -> "11230"
        else -> "0"
    }

    override fun map(item: Product): CalculatorProduct? {
        val code = calculatorCode(item)
        // Only the first chapter is searched, so a matching characteristic in a later chapter
        // still yields null.
        val firstChapter = item.characteristics?.characteristicsChapters?.firstOrNull()
        val chapteredCharacteristic =
            firstChapter?.characteristics?.firstOrNull {
                it.code == code
            }
        val characteristic = chapteredCharacteristic?.let {
            // Code, name and a first value must all be present; the !! below rely on this check.
            if (it.code.isNotNull() && it.name.isNotNull() && it.values?.firstOrNull().isNotNull()) {
                CharacteristicCalculatorProduct(
                    code = it.code!!,
                    name = it.name!!,
                    value = it.values!!.first()
                )
            } else {
                null
            }
        } ?: return null

        val pricingUi = PricingUi.map(item)
        return CalculatorProduct(
            id = item.id,
            price = pricingUi?.priceBrut?.salePrice ?: 1.0.toDouble(),
            priceUnit = item.firstOffer?.pricing?.salesPrice?.unitType.orEmpty(),
            characteristic = characteristic,
            productBasketType = item.productBasketType
        )
    }

    companion object
}
