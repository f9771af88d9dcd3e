/*
 * Callback that takes a MaterialType from another package, ignores it and returns Unit.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.terrace.components

import com.garleno.calculators.features.MaterialType

internal object NoOpBladeMaterialTypeChanged : (MaterialType) -> Unit {
    override fun invoke(it: MaterialType)      = Unit
}
