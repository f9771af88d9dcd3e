/*
 * Holds the aerator calculator screen's state and changes it only through reduceState.
 * onViewCreated finds a stored calculation by the view's calculatorId, copies its name, dimensions
 * and room type into the state, and runs calculate only if a calculation was found. calculate and
 * save both rebuild the parameters from the text fields, and save then updates or adds the entry
 * in the SDK's calculators. The other methods switch the two dialog flags or restore the default
 * state.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.aerator

import com.garleno.calculators.features.CalculationAerator
import com.garleno.calculators.features.CalculationAeratorParams
import com.garleno.calculators.features.CalculationAeratorResults
import com.garleno.calculators.features.RoomType
import com.garleno.calculators.calculators
import com.garleno.core.di.CustomerMobileSDK
import com.seltaro.galbeza.tech.core.extensions.formatNumber
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.parseDouble
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter

class CalculatorAeratorPresenter(
    view: CalculatorAeratorView
) : StatefulPresenter<CalculatorAeratorView, CalculatorAeratorState>(view) {

    fun displayCreationDialog() {
        reduceState { copy(shouldDisplaySaveDialog = true) }
    }

    fun displayRoomTypeDialog() {
        reduceState { copy(shouldDisplayRoomTypeDialog = true) }
    }

    fun hideCreationDialog() {
        reduceState { copy(shouldDisplaySaveDialog = false) }
    }

    fun hideRoomTypeDialog() {
        reduceState { copy(shouldDisplayRoomTypeDialog = false) }
    }

    fun reset() {
        reduceState { CalculatorAeratorState() }
    }

    fun calculate() {
        reduceState {
            // A null field, or a null from parseDouble, becomes 0.0, so an empty form still
            // calculates with zero dimensions.
            val result = CalculationAeratorParams(
                roomLength = roomLength?.parseDouble() ?: 0.0,
                roomWidth = roomWidth?.parseDouble() ?: 0.0,
                roomHeight = roomHeight?.parseDouble() ?: 0.0,
                roomType = roomType
            ).calculate()
            // The as? cast leaves results null, instead of throwing, if calculate returns any
            // other type.
            copy(results = result as? CalculationAeratorResults)
        }
    }

    fun save(name: String) {
        reduceState {
            val id = view?.calculatorId
            val params = CalculationAeratorParams(
                roomLength = roomLength?.parseDouble() ?: 0.0,
                roomWidth = roomWidth?.parseDouble() ?: 0.0,
                roomHeight = roomHeight?.parseDouble() ?: 0.0,
                roomType = roomType
            )
            // An existing calculation saved under the same name is updated, otherwise a new one is added
            when {
                // Renaming a loaded calculation therefore adds a new entry and leaves the old one
                // unchanged.
                id != null && name == this.name -> CustomerMobileSDK.calculators.update(id, name, params)
                else -> CustomerMobileSDK.calculators.add(name, params)
            }
            // Storing the name lets a later save under the same name update the entry instead of
            // adding one, as long as the view has an id.
            copy(name = name)
        }
    }

    override fun initialState(): CalculatorAeratorState {
        return CalculatorAeratorState()
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // No match, or a match of another calculation type, gives null, which clears the fields
        // and falls back to the last RoomType.
        val calculation = CustomerMobileSDK.calculators.calculations
            .find { it.id == view?.calculatorId } as? CalculationAerator
        reduceState {
            copy(
                name = calculation?.name,
                roomLength = calculation?.params?.roomLength?.formatNumber(),
                roomWidth = calculation?.params?.roomWidth?.formatNumber(),
                roomHeight = calculation?.params?.roomHeight?.formatNumber(),
                roomType = calculation?.params?.roomType ?: RoomType.values().last()
            )
        }
        if (calculation.isNotNull()) {
            calculate()
        }
    }

}
