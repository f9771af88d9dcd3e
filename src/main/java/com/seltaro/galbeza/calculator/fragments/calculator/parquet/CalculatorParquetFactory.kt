/*
 * Wires the parquet calculator screen by casting a fragment to CalculatorParquetFragment and
 * building its presenter.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.parquet

import androidx.fragment.app.Fragment

object CalculatorParquetFactory {
    fun asView(fragment: Fragment) = fragment as CalculatorParquetFragment
    fun createPresenter(view: CalculatorParquetView) = CalculatorParquetPresenter(view)
}
