/*
 * Drives the heater calculator screen, changing its state only through reduceState. On view
 * creation it looks up a stored calculation by the view's calculatorId, copies its numbers into
 * state as formatted strings and computes results. Later calls parse those strings back into
 * CalculationHeaterParams to calculate or save. The other methods reset the state or flip dialog
 * flags.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.heater

import com.garleno.calculators.features.CalculationHeater
import com.garleno.calculators.features.CalculationHeaterParams
import com.garleno.calculators.features.InsulationType
import com.garleno.calculators.calculators
import com.garleno.core.di.CustomerMobileSDK
import com.seltaro.galbeza.tech.core.extensions.formatNumber
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.parseDouble
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter

class CalculatorHeaterPresenter(view: CalculatorHeaterView) :
    StatefulPresenter<CalculatorHeaterView, CalculatorHeaterState>(view) {

    override fun initialState() = CalculatorHeaterState()

    override fun onViewCreated() {
        super.onViewCreated()

        // Gives null when no calculation has this id or the match is not a CalculationHeater; the
        // state then keeps null fields and the last InsulationType.
        val calculation = CustomerMobileSDK.calculators.calculations
            .find { it.id == view?.calculatorId } as? CalculationHeater

        reduceState {
            copy(
                name = calculation?.name,
                roomLength = calculation?.params?.roomLength?.formatNumber(),
                roomHeight = calculation?.params?.roomHeight?.formatNumber(),
                roomWidth = calculation?.params?.roomWidth?.formatNumber(),
                insulationLevel = calculation?.params?.insulationLevel ?: InsulationType.values().last(),
                desiredTemperature = calculation?.params?.desiredTemperature?.formatNumber(),
            )
        }

        // Results are computed only for a loaded calculation, so a new screen shows none until
        // calculate is called.
        if (calculation.isNotNull()) {
            calculate()
        }
    }

    /**
     * A null field, or one that parseDouble returns null for, counts as 0.0, so blank inputs still
     * yield results.
     */
    fun calculate() = reduceState {
        copy(
            results = CalculationHeaterParams(
                roomLength = roomLength?.parseDouble() ?: 0.0,
                roomWidth = roomWidth?.parseDouble() ?: 0.0,
                roomHeight = roomHeight?.parseDouble() ?: 0.0,
                insulationLevel = insulationLevel,
                desiredTemperature = desiredTemperature?.parseDouble() ?: 0.0
            ).calculate(),
        )
    }

    fun save(name: String) = reduceState {
        val currentId = view?.calculatorId
        val parameters = CalculationHeaterParams(
            roomLength = roomLength?.parseDouble() ?: 0.0,
            roomWidth = roomWidth?.parseDouble() ?: 0.0,
            roomHeight = roomHeight?.parseDouble() ?: 0.0,
            insulationLevel = insulationLevel,
            desiredTemperature = desiredTemperature?.parseDouble() ?: 0.0,
        )

        // A changed name stores a new entry: opening one named Kitchen and saving it as Kitchen 2
        // adds a copy and leaves Kitchen unchanged.
        if (currentId == null || name != this.name) {
            CustomerMobileSDK.calculators.add(name, parameters)
        } else {
            CustomerMobileSDK.calculators.update(currentId, name, parameters)
        }

        // Only the name changes in state; results are not recalculated here.
        copy(name = name)
    }

    /**
     * Sets every field, including results and dialog flags, back to its default.
     */
    fun reset() = reduceState { CalculatorHeaterState() }

    fun displayInsulationLevelDialog() = reduceState {
        copy(shouldDisplayInsulationLevelDialog = true)
    }

    fun hideInsulationLevelDialog() = reduceState {
        copy(shouldDisplayInsulationLevelDialog = false)
    }

    fun displayCreationDialog() = reduceState {
        copy(shouldDisplaySaveDialog = true)
    }

    fun hideCreationDialog() = reduceState {
        copy(shouldDisplaySaveDialog = false)
    }
}
