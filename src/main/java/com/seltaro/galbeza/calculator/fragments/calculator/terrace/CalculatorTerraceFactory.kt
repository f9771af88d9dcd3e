package com.seltaro.galbeza.calculator.fragments.calculator.terrace

import androidx.fragment.app.Fragment

object CalculatorTerraceFactory {
    internal fun createPresenter(view: TerraceCharacteristicsProvider) =
        CalculatorTerracePresenter(view)

    /**
     * This throws ClassCastException for any other fragment type.
     */
    internal fun asCalculatorTerraceFragment(fragment: Fragment) =
        fragment as CalculatorTerraceFragment
}
