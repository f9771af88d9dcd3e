/*
 * Screen contract giving the presenter optional product characteristics to prefill blade and
 * bundle inputs.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.parquet

import mvp.BaseView
import com.seltaro.galbeza.tech.environment.model.ParquetCharacteristics

interface CalculatorParquetView: BaseView {
    fun getCharacteristics(): ParquetCharacteristics?
}
