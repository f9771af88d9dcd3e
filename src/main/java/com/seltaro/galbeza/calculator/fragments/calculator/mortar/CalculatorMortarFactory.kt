/*
 * Casts a plain fragment to the mortar calculator fragment, and builds that fragment's presenter
 * around a view intent.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.mortar

import androidx.fragment.app.Fragment

object CalculatorMortarFactory  {

    fun asMortarFragment(fragment: Fragment): CalculatorMortarFragment {
        return fragment as CalculatorMortarFragment
    }

    fun createPresenter(v: CalculatorMortarIntent): CalculatorMortarPresenter {
        return CalculatorMortarPresenter(v)
    }
}
