package com.seltaro.galbeza.tech.environment.model.calculator.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Contains the id of the calculator product, its price and unit
 */
@Parcelize
data class CalculatorProduct(
    val id: String?,
    val price: Double,
    val priceUnit: String,
    // Product basket type, may be null
    var productBasketType: String?,

    val characteristic: CharacteristicCalculatorProduct
): Parcelable
