/*
 * Builds the sheet's parts. asSheet casts a fragment to CalculationsModalBottomSheet and throws
 * ClassCastException for any other fragment. createPresenter joins a view to a presenter that gets
 * the calculator service map.
 */
package com.seltaro.galbeza.productpage.fragments.calculators

import androidx.fragment.app.Fragment
import app.calculator.CalculatorService

/**
 * Class for building CalculationsModalBottomSheet components
 */
internal object CalculationsModalBottomSheetFactory {

    /**
     * Cast [Fragment] to [CalculationsModalBottomSheet]
     */
    fun asSheet(fragment: Fragment): CalculationsModalBottomSheet =
        fragment as CalculationsModalBottomSheet

    /**
     * Create [CalculationsModalBottomSheetPresenter]
     */
    fun createPresenter(
        view: CalculationsModalBottomSheetView,
        calculatorManager: Map<String, CalculatorService>,
    ): CalculationsModalBottomSheetPresenter {
        // The map is passed through unchanged. The presenter needs an "Airflow" key in it once the
        // view is created.
        return CalculationsModalBottomSheetPresenter(
            view,
            calculatorManager
        )
    }
}
