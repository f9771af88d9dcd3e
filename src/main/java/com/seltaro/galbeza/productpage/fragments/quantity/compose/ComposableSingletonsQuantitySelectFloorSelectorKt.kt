/*
 * Holds one fixed composable lambda that calls QuantitySelectFloorSelector directly, with no
 * Column wrapper or background, passing sample quantities and a Pricing whose three Price fields
 * each hold 200.0 tax included.
 */
package com.seltaro.galbeza.productpage.fragments.quantity.compose

import com.seltaro.galbeza.search_commons.models.offers.price.Price
import com.seltaro.galbeza.search_commons.models.offers.price.Pricing
import androidx.compose.runtime.Composable

// Preview content of the floor quantity selector.
internal object ComposableSingletonsQuantitySelectFloorSelectorKt {
    /**
     * The dimensionUnit argument is the string "m2", while the Pricing field of the same name
     * holds a Price. Here the values are quantity 1 and minimum 1, and the empty
     * onQuantitySelected drops each selection.
     */
    val lambda_1: @Composable () -> Unit = {
        QuantitySelectFloorSelector(
            quantitySelected = 1,
            minimumQuantity = 1,
            dimensionUnit = "m2",
            pricing = Pricing(
                taxAmount = null,
                spendingCategory = null,
                taxRate = null,
                priceBeforeDiscount = null,
                priceAfterDiscount = null,
                discount = null,
                price = Price(
                    priceTaxIncluded = 200.0,
                    priceTaxExcluded = null
                ),
                priceByUnit = Price(
                    priceTaxIncluded = 200.0,
                    priceTaxExcluded = null
                ),
                dimensionUnit = Price(
                    priceTaxIncluded = 200.0,
                    priceTaxExcluded = null
                ),
                unitPriceByQuerySplit = null
            ),
            onQuantitySelected={})
    }
}
