package com.seltaro.galbeza.tech.environment.model.calculator.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Wraps a [Calculator] with its storage origin and its product
 */
@Parcelize
data class CalculatorUi @JvmOverloads constructor(
    val calculator: Calculator,
    val fromStorage: Boolean = false,
    val product: CalculatorProduct? = null
) : Parcelable
