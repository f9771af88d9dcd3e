/*
 * Holds three fixed composable lambdas that each draw QuantitySelectBottomSheetGraph with the same
 * sample inputs, varying only the selector type and the pricing. Each lambda wraps the graph in a
 * Column on the neutral palette background, aligned top and start. The lambdas share no state, and
 * since onQuantitySelected is an empty lambda, a selection made while one is shown changes nothing
 * outside the graph's own code.
 */
package com.seltaro.galbeza.productpage.fragments.quantity.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import com.seltaro.galbeza.search_commons.models.offers.price.Price
import com.seltaro.galbeza.search_commons.models.offers.price.Pricing
import com.seltaro.galbeza.search_commons.models.offers.quantity.QuantitySelectorType

// Preview content of the quantity bottom sheet, one lambda per selector type.
internal object ComposableSingletonsQuantitySelectBottomSheetGraphKt {
    /**
     * FLOOR variant: one selected item, minimum 1, max dimension 1.0 in "m2", and pricing passed
     * as null, so the graph gets no price data in this case.
     */
    val lambda_1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(ColorPalettes.neutralPalette().backgroundColor()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                QuantitySelectBottomSheetGraph(
                    initialisation = QuantitySelectorType.FLOOR,
                    quantitySelected = 1,
                    maxDimension = 1.0,
                    unit = "m2",
                    minimumQuantity = 1,
                    pricing = null,
                    onQuantitySelected={},
                )
            }
        )
    }

    /**
     * DOUBLE is the only variant with a Pricing. Price, priceByUnit and dimensionUnit each hold
     * 200.0 tax included with no tax-excluded value, and every other pricing field is null.
     */
    val lambda_2: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(ColorPalettes.neutralPalette().backgroundColor()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                QuantitySelectBottomSheetGraph(
                    initialisation = QuantitySelectorType.DOUBLE,
                    quantitySelected = 1,
                    maxDimension = 1.0,
                    unit = "m2",
                    minimumQuantity = 1,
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
                    onQuantitySelected={},
                )
            }
        )
    }

    /**
     * STANDARD variant with the same quantity, minimum, dimension and unit as the FLOOR one, and
     * null pricing as well.
     */
    val lambda_3: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(ColorPalettes.neutralPalette().backgroundColor()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                QuantitySelectBottomSheetGraph(
                    initialisation = QuantitySelectorType.STANDARD,
                    quantitySelected = 1,
                    maxDimension = 1.0,
                    unit = "m2",
                    minimumQuantity = 1,
                    pricing = null,
                    onQuantitySelected={},
                )
            }
        )
    }
}
