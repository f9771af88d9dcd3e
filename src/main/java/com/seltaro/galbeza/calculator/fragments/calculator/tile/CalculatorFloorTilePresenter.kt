/*
 * Runs the floor tile calculator screen on an immutable CalculatorFloorTileState. On view creation
 * it finds the saved calculation matching the view's calculatorId and fills the form from it and
 * from any passed tile characteristics. If a calculation was found, it computes results at once.
 * calculate and save both rebuild CalculationFloorTileParams from the current text fields.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.tile

import com.garleno.calculators.calculators
import com.garleno.calculators.features.CalculationFloorTile
import com.garleno.calculators.features.CalculationFloorTileParams
import com.garleno.calculators.features.CalculationFloorTileResults
import com.garleno.calculators.features.FloorTileInstallationType
import com.garleno.core.di.CustomerMobileSDK
import com.seltaro.galbeza.tech.core.extensions.formatNumber
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.parseDouble
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter

class CalculatorFloorTilePresenter(
    view: CalculatorFloorTileView
) : StatefulPresenter<CalculatorFloorTileView, CalculatorFloorTileState>(view) {

    override fun initialState(): CalculatorFloorTileState = CalculatorFloorTileState()

    override fun onViewCreated() {
        super.onViewCreated()
        // A match that is some other kind of calculation becomes null through the safe cast, the
        // same as no match.
        val calculation = CustomerMobileSDK.calculators.calculations
            .firstOrNull { it.id == view?.calculatorId } as? CalculationFloorTile
        val characteristics = view?.characteristics
        reduceState {
            // Passed characteristics take precedence over saved tile sizes, and packageCapacity
            // comes only from them. A missing installation type falls back to the last enum value,
            // matching the state default.
            copy(
                name = calculation?.name,
                roomLength = calculation?.params?.roomLength?.formatNumber(),
                roomWidth = calculation?.params?.roomWidth?.formatNumber(),
                layingType = calculation?.params?.installationType
                    ?: FloorTileInstallationType.values().last(),
                tileLength = (characteristics?.tileLength
                    ?: calculation?.params?.tileLength)?.formatNumber(),
                tileWidth = (characteristics?.tileWidth
                    ?: calculation?.params?.tileWidth)?.formatNumber(),
                packageCapacity = characteristics?.packageCapacity?.toString(),
            )
        }
        // Only a found saved calculation is computed immediately; a new form waits for input.
        if (calculation.isNotNull()) {
            calculate()
        }
    }

    fun reset() {
        reduceState { CalculatorFloorTileState() }
    }

    /**
     * Text is parsed only here, so state keeps raw input. packageCapacity must be an integer
     * string because toInt throws otherwise, and results of another type become null.
     */
    fun calculate() = reduceState {
        CalculationFloorTileParams(
            roomLength = roomLength?.parseDouble(),
            roomWidth = roomWidth?.parseDouble(),
            installationType = layingType,
            tileLength = tileLength?.parseDouble(),
            tileWidth = tileWidth?.parseDouble(),
            packageCapacity = packageCapacity?.toInt(),
        ).calculate().let { results -> copy(results = results as? CalculationFloorTileResults) }
    }

    fun save(name: String) = reduceState {
        val id = view?.calculatorId
        val calculationFloorTileParams = CalculationFloorTileParams(
            roomLength = roomLength?.parseDouble(),
            roomWidth = roomWidth?.parseDouble(),
            installationType = layingType,
            tileLength = tileLength?.parseDouble(),
            tileWidth = tileWidth?.parseDouble(),
            packageCapacity = packageCapacity?.toInt(),
        )
        // An existing calculation is only overwritten when it keeps its name; otherwise a new one is stored
        if (id != null && name == this.name) {
            CustomerMobileSDK.calculators.update(id, name, calculationFloorTileParams)
        } else {
            CustomerMobileSDK.calculators.add(name, calculationFloorTileParams)
        }
        // With an id present, keeping the new name makes a later save under that name update this
        // calculation instead of adding another.
        copy(name = name)
    }

    fun displayCreationDialog() = reduceState { copy(shouldDisplayDialog = true) }

    fun hideCreationDialog() = reduceState { copy(shouldDisplayDialog = false) }
}
