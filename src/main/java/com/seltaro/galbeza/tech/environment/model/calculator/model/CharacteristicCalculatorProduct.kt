/*
 * Holds one product characteristic's code, name and value, parcelled through Parcelize.
 */
package com.seltaro.galbeza.tech.environment.model.calculator.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CharacteristicCalculatorProduct(
    val code: String,
    val name: String,
    val value: String
): Parcelable
