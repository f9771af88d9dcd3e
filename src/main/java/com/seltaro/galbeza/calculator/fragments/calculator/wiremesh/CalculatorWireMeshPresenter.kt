/*
 * Drives the wire mesh calculator screen through immutable state. On view creation it finds the
 * stored calculation whose id matches the view's calculatorId and copies its parameters into state
 * as formatted text. It then calculates if a match was found. calculate and save parse that text
 * back into parameters: calculate stores the results, and save updates or adds the calculation in
 * the SDK store.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.wiremesh

import com.garleno.calculators.features.CalculationWireMesh
import com.garleno.calculators.features.CalculationWireMeshParams
import com.garleno.calculators.features.CalculationWireMeshResults
import com.garleno.calculators.calculators
import com.garleno.core.di.CustomerMobileSDK
import com.seltaro.galbeza.tech.core.extensions.formatNumber
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.orDefault
import com.seltaro.galbeza.tech.core.extensions.parseDouble
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter

class CalculatorWireMeshPresenter(v: CalculatorWireMeshView) :
    StatefulPresenter<CalculatorWireMeshView, CalculatorWireMeshState>(v) {

    override fun initialState(): CalculatorWireMeshState {
        return CalculatorWireMeshState()
    }

    override fun onViewCreated() {
        super.onViewCreated()

        // The `as?` cast turns a match of another calculation type into null, so such an id
        // behaves as if no saved calculation existed.
        val calculation = CustomerMobileSDK.calculators.calculations.firstOrNull { it.id == view?.calculatorId } as? CalculationWireMesh

        reduceState(reduce = {
            copy(
                name = calculation?.name,
                lengthToGrill = calculation?.params?.howFar?.formatNumber(),
                numberSegments = calculation?.params?.numberSegments.orDefault(1),
                greaterNumberOfSegments = calculation?.params?.greaterNumberOfSegments.orDefault(1),
                rollLength = calculation?.params?.rollLength?.formatNumber(),
                rollHeight = calculation?.params?.rollHeight?.formatNumber(),
                rollLengthOfTension = calculation?.params?.rollLengthOfTension?.formatNumber(),
            )
        })

        // Without a saved calculation, results stay null until calculate is called explicitly.
        if (calculation.isNotNull()) {
            calculate()
        }
    }

    fun calculate() {
        // A text field that was never filled in is null here and is sent as 0.0, while the segment
        // counts pass through unchanged.
        reduceState(reduce = {
            copy(
                results = CalculationWireMeshParams(
                    howFar = lengthToGrill?.parseDouble() ?: 0.0,
                    numberSegments = numberSegments,
                    greaterNumberOfSegments = greaterNumberOfSegments,
                    rollLength = rollLength?.parseDouble() ?: 0.0,
                    rollHeight = rollHeight?.parseDouble() ?: 0.0,
                    rollLengthOfTension = rollLengthOfTension?.parseDouble() ?: 0.0,
                ).calculate() as? CalculationWireMeshResults,
            )
        })
    }

    fun displayCreationDialog() {
        reduceState(reduce = {
            copy(shouldDisplaySaveDialog = true)
        })
    }

    fun hideCreationDialog() {
        reduceState(reduce = {
            copy(shouldDisplaySaveDialog = false)
        })
    }

    fun reset() {
        // Replaces the whole state with defaults, including a null name. A later save therefore
        // compares against null, never matches and adds a new calculation.
        reduceState(reduce = {
            CalculatorWireMeshState()
        })
    }

    fun save(name: String) {
        // The store call runs inside the reducer as a side effect of the state update. Keeping the
        // new name means that a repeated save under the same name, with a non-null calculatorId,
        // goes to update instead of add.
        reduceState(reduce = {
            val id = view?.calculatorId

            val params = CalculationWireMeshParams(
                howFar = lengthToGrill?.parseDouble() ?: 0.0,
                numberSegments = numberSegments,
                greaterNumberOfSegments = greaterNumberOfSegments,
                rollLength = rollLength?.parseDouble() ?: 0.0,
                rollHeight = rollHeight?.parseDouble() ?: 0.0,
                rollLengthOfTension = rollLengthOfTension?.parseDouble() ?: 0.0,
            )

            // An existing calculation is only updated when saved under the same name
            if (id != null && name == this.name) {
                CustomerMobileSDK.calculators.update(id, name, params)
            } else {
                CustomerMobileSDK.calculators.add(name, params)
            }

            copy(name = name)
        })
    }
}
