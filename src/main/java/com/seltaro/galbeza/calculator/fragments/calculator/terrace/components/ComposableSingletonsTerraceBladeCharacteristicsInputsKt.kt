package com.seltaro.galbeza.calculator.fragments.calculator.terrace.components

import androidx.compose.runtime.Composable

/**
 * Captures no state, so this one shared instance serves every use.
 */
object ComposableSingletonsTerraceBladeCharacteristicsInputsKt {
    // Inputs rendered with all their default arguments.
    val `lambda-1`: @Composable () -> Unit = {
        TerraceBladeCharacteristicsInputs()
    }
}
