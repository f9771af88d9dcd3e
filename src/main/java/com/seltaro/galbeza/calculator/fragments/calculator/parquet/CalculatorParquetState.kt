/*
 * Holds the parquet calculator screen's state: room and blade inputs kept as text until parsed,
 * the laying type defaulting to the last enum entry, the latest results, the saved name and the
 * dialog flag.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.parquet

import com.garleno.calculators.features.CalculationParquetResults
import com.garleno.calculators.features.ParquetLayingType
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

data class CalculatorParquetState(
    val roomLength: String? = null,
    val roomWidth: String? = null,
    val layingType: ParquetLayingType = ParquetLayingType.values().last(),
    val capacityOfTheBundle: String? = null,
    val bladeLength: String? = null,
    val bladeWidth: String? = null,
    val results: CalculationParquetResults? = null,
    val name: String? = null,
    val shouldDisplayDialog: Boolean = false,
) : UiState
