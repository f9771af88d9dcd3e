/*
 * Drives the mortar calculator screen by turning view events into new CalculatorMortarState copies
 * through reduceState. When the view is created, it loads the stored calculation whose id matches
 * the view's calculatorId, fills the form from it and computes results if one was found. Both
 * calculate and save build CalculationMortarParams from the current text and wall type. Save also
 * writes to the SDK's calculator store, while the dialog methods only flip display flags.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.mortar

import com.garleno.calculators.calculators
import com.garleno.calculators.features.CalculationMortar
import com.garleno.calculators.features.CalculationMortarParams
import com.garleno.calculators.features.CalculationMortarResults
import com.garleno.calculators.features.WallType
import com.garleno.core.di.CustomerMobileSDK
import com.seltaro.galbeza.tech.core.extensions.formatNumber
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.parseDouble
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter

class CalculatorMortarPresenter(
    view: CalculatorMortarIntent
) : StatefulPresenter<CalculatorMortarIntent, CalculatorMortarState>(view) {

    fun calculate() {
        reduceState {
            // A missing surface, or one that parseDouble maps to null, is computed as 0.0.
            val params = CalculationMortarParams(
                wallSurface = wallSurface?.parseDouble() ?: 0.0,
                wallType = wallType,
            )
            // If calculate returns anything other than CalculationMortarResults, results is set to
            // null.
            val results = params.calculate() as? CalculationMortarResults
            copy(
                results = results,
            )
        }
    }

    override fun initialState() = CalculatorMortarState()

    fun displayCreationDialog() {
        reduceState {
            copy(
                shouldDisplaySaveDialog = true,
            )
        }
    }

    fun displayWallTypeDialog() {
        reduceState {
            copy(
                shouldDisplayWallTypeDialog = true,
            )
        }
    }

    fun hideCreationDialog() {
        reduceState {
            copy(
                shouldDisplaySaveDialog = false,
            )
        }
    }


    fun hideWallTypeDialog() {
        reduceState {
            copy(
                shouldDisplayWallTypeDialog = false
            )
        }
    }

    fun reset() {
        reduceState {
            // Clears everything, including the name and dialog flags. The wall type goes back to
            // the one a new form starts with, as onViewCreated sets it.
            initialState().copy(wallType = WallType.values().last())
        }
    }

    fun save(name: String) {
        reduceState {
            val calculationId = view?.calculatorId
            val params = CalculationMortarParams(
                wallSurface = wallSurface?.parseDouble() ?: 0.0,
                wallType = wallType
            )
            // An existing calculation is updated only when its name is kept; otherwise a new one is stored
            if (calculationId != null && name == this.name) {
                CustomerMobileSDK.calculators.update(id = calculationId, name = name, params = params)
            } else {
                CustomerMobileSDK.calculators.add(name = name, params = params)
            }
            // The state name becomes the saved name, so saving again under that name from this
            // screen takes the update branch.
            copy(
                name = name
            )
        }
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // A stored calculation of another kind with the same id fails the cast, so the form starts
        // empty, as it does for a new calculation.
        val calculation = CustomerMobileSDK.calculators.calculations.find { it.id == view?.calculatorId } as? CalculationMortar
        reduceState {
            copy(
                name = calculation?.name,
                wallSurface = calculation?.params?.wallSurface?.formatNumber(),
                wallType = calculation?.params?.wallType ?: WallType.values().last()
            )
        }
        // Results are computed only for a loaded calculation, so a new form shows none until
        // calculate is called.
        if (calculation.isNotNull()) {
            calculate()
        }
    }
}
