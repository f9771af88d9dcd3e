package com.seltaro.galbeza.calculator.fragments.calculator.common.components

import androidx.compose.runtime.Composable

/**
 * Holds one shared lambda instance for the dimension inputs.
 */
object RoomDimensionsInputsSingletons {

    // Inputs rendered with all default arguments
    @JvmField
    val defaultInputsLambda: @Composable() (() -> Unit) = {
        RoomDimensionsInputs()
    }
}
