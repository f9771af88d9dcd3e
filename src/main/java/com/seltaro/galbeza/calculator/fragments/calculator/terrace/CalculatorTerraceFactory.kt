/*
 * Creates the terrace presenter for a view and casts a plain Fragment to the terrace fragment
 * type.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.terrace

import androidx.fragment.app.Fragment

object CalculatorTerraceFactory {
    @JvmName("createPresenter")
    internal fun createPresenter(view: TerraceCharacteristicsProvider) =
        CalculatorTerracePresenter(view)

    /**
     * Throws ClassCastException when the fragment is any other type.
     */
    @JvmName("asCalculatorTerraceFragment")
    internal fun asCalculatorTerraceFragment(fragment: Fragment) =
        fragment as CalculatorTerraceFragment
}
