/*
 * Drives the parquet calculator. onViewCreated loads the saved calculation that matches the view's
 * id, lets product characteristics override the bundle and blade sizes, and recalculates if a
 * saved parquet calculation was found. Inputs live in state as strings and are parsed to doubles
 * each time calculate or save builds CalculationParquetParams. save writes through
 * CustomerMobileSDK.calculators, either updating or adding, while the dialog methods only flip a
 * flag and reset restores every default.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.parquet

import com.garleno.calculators.calculators
import com.garleno.calculators.features.CalculationParquet
import com.garleno.calculators.features.CalculationParquetParams
import com.garleno.calculators.features.CalculationParquetResults
import com.garleno.calculators.features.ParquetLayingType
import com.garleno.core.di.CustomerMobileSDK
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.formatNumber
import com.seltaro.galbeza.tech.core.extensions.parseDouble
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter

class CalculatorParquetPresenter(
    view: CalculatorParquetView,
) : StatefulPresenter<CalculatorParquetView, CalculatorParquetState>(view) {

    override fun initialState() = CalculatorParquetState()

    /**
     * Persists the current inputs under the given name. The state keeps that name afterwards, so a
     * later save with the same name updates instead of adding.
     */
    fun save(name: String) = reduceState {
        val uuid = view?.calculatorId
        val params = CalculationParquetParams(
            roomLength = roomLength?.parseDouble(),
            roomWidth = roomWidth?.parseDouble(),
            layingType = layingType,
            capacityOfTheBundle = capacityOfTheBundle?.parseDouble(),
            bladeLength = bladeLength?.parseDouble(),
            bladeWidth = bladeWidth?.parseDouble(),
        )

        when {
            // An update happens only with an id and an unchanged name. For example, with state
            // name Kitchen, save(Kitchen) updates, while save(Hall) adds a new calculation and
            // leaves the old one.
            uuid != null && name == this.name -> CustomerMobileSDK.calculators.update(uuid, name, params)
            else -> CustomerMobileSDK.calculators.add(name, params)
        }
        copy(name = name)
    }

    override fun onViewCreated() {
        super.onViewCreated()

        // The id is the value returned by view.calculatorId. If nothing matches, or the
        // match is another calculation type, the room fields start empty.
        val calculation = CustomerMobileSDK.calculators.calculations.firstOrNull { it.id == view?.calculatorId }
        val calculatorParquet = calculation as? CalculationParquet

        // Product characteristics take precedence over the saved calculation
        val capacityOfTheBundle = (view?.getCharacteristics()?.capacityOfTheBundle
            ?: calculatorParquet?.params?.capacityOfTheBundle)?.formatNumber()
        val bladeLength = (view?.getCharacteristics()?.bladeLength
            ?: calculatorParquet?.params?.bladeLength)?.formatNumber()
        val bladeWidth = (view?.getCharacteristics()?.bladeWidth
            ?: calculatorParquet?.params?.bladeWidth)?.formatNumber()

        reduceState {
            copy(
                roomLength = calculatorParquet?.params?.roomLength?.formatNumber(),
                roomWidth = calculatorParquet?.params?.roomWidth?.formatNumber(),
                layingType = calculatorParquet?.params?.layingType
                    ?: run {
                        // Falls back to the last enum entry, the same default that
                        // CalculatorParquetState uses.
                        ParquetLayingType.values().last()
                    },
                capacityOfTheBundle = capacityOfTheBundle,
                bladeLength = bladeLength,
                bladeWidth = bladeWidth,
                name = calculatorParquet?.name,
            )
        }

        // Results are computed on open only for a found parquet calculation; a new calculator
        // waits for an explicit calculate call.
        if (calculatorParquet.isNotNull()) {
            calculate()
        }
    }

    fun displayCreationDialog() = reduceState { copy(shouldDisplayDialog = true) }

    fun hideCreationDialog() = reduceState { copy(shouldDisplayDialog = false) }

    fun calculate() = reduceState {
        val params = CalculationParquetParams(
            roomLength = roomLength?.parseDouble(),
            roomWidth = roomWidth?.parseDouble(),
            layingType = layingType,
            capacityOfTheBundle = capacityOfTheBundle?.parseDouble(),
            bladeLength = bladeLength?.parseDouble(),
            bladeWidth = bladeWidth?.parseDouble(),
        )
        val results = params.calculate()
        // If the params yield some other result type, the cast gives null and clears the shown
        // results.
        copy(results = results as? CalculationParquetResults)
    }

    fun reset() = reduceState { CalculatorParquetState() }
}
