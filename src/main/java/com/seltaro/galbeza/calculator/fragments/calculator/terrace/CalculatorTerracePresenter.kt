/*
 * Holds and updates the form state of the terrace calculator screen. On view creation it fills the
 * fields from the view's product characteristics, then from the saved calculation whose id matches
 * the view's calculatorId, and holds the numbers as formatted text. calculate and save parse that
 * text back into CalculationTerraceParams, so onViewCreated should run before either. save stores
 * the params through the SDK calculators as a new entry or as an update of the current one. The
 * remaining methods flip dialog flags or clear the state.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.terrace

import com.garleno.calculators.calculators
import com.garleno.calculators.features.CalculationTerrace
import com.garleno.calculators.features.CalculationTerraceParams
import com.garleno.calculators.features.CalculationTerraceResults
import com.garleno.calculators.features.MaterialType
import com.garleno.core.di.CustomerMobileSDK
import com.seltaro.galbeza.tech.core.extensions.formatNumber
import com.seltaro.galbeza.tech.core.extensions.parseDouble
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter

internal class CalculatorTerracePresenter(
    view: TerraceCharacteristicsProvider,
) : StatefulPresenter<TerraceCharacteristicsProvider, CalculatorTerraceState>(view) {

    override fun initialState() = CalculatorTerraceState()

    override fun onViewCreated() {
        super.onViewCreated()
        // Saved calculation being edited, if any
        val calculation = CustomerMobileSDK.calculators
            .calculations
            .firstOrNull { it.id == view?.calculatorId } as? CalculationTerrace
        // Product characteristics take precedence over the saved calculation
        val bladeMaterial = view?.getTerraceCharacteristics()?.bladeMaterial
            ?: calculation?.params?.bladeMaterial
            ?: MaterialType.values().first()
        // Each blade and joist value is formatted to text and stays null when neither source has
        // it.
        val bladeLength = (view?.getTerraceCharacteristics()?.bladeLength
            ?: calculation?.params?.bladeLength)?.formatNumber()
        val bladeWidth = (view?.getTerraceCharacteristics()?.bladeWidth
            ?: calculation?.params?.bladeWidth)?.formatNumber()
        val joistLength = (view?.getTerraceCharacteristics()?.joistLength
            ?: calculation?.params?.joistLength)?.formatNumber()
        reduceState {
            // Terrace length, width and name come only from the saved calculation, never from the
            // product characteristics.
            copy(
                name = calculation?.name,
                terraceLength = calculation?.params?.terraceLength?.formatNumber(),
                terraceWidth = calculation?.params?.terraceWidth?.formatNumber(),
                bladeMaterial = bladeMaterial,
                bladeLength = bladeLength,
                bladeWidth = bladeWidth,
                joistLength = joistLength,
            )
        }
        // Results are computed straight away only when a saved calculation was found, so a new
        // form opens with no results.
        if (calculation != null) calculate()
    }

    fun calculate() = reduceState {
        val newResults = CalculationTerraceParams(
            terraceLength = terraceLength?.parseDouble(),
            terraceWidth = terraceWidth?.parseDouble(),
            bladeMaterial = bladeMaterial,
            bladeLength = bladeLength?.parseDouble(),
            bladeWidth = bladeWidth?.parseDouble(),
            joistLength = joistLength?.parseDouble(),
        ).calculate()
        // The safe cast leaves results null when calculate returns anything other than
        // CalculationTerraceResults.
        copy(results = newResults as? CalculationTerraceResults)
    }

    fun save(name: String) = reduceState {
        // Null when there is no view or the view has no calculatorId, which sends the save to add.
        val oldCalculationId = view?.calculatorId
        val params = CalculationTerraceParams(
            terraceLength = terraceLength?.parseDouble(),
            terraceWidth = terraceWidth?.parseDouble(),
            bladeMaterial = bladeMaterial,
            bladeLength = bladeLength?.parseDouble(),
            bladeWidth = bladeWidth?.parseDouble(),
            joistLength = joistLength?.parseDouble()
        )
        // A changed name saves a new entry rather than renaming: editing id 5 named "A" and saving
        // as "B" adds "B" and leaves "A" as it was.
        if (oldCalculationId == null || name != this.name) {
            CustomerMobileSDK.calculators.add(name, params)
        } else {
            CustomerMobileSDK.calculators.update(oldCalculationId, name, params)
        }
        // The name is kept in state. The fragment closes the screen after each save, so no second
        // save follows on it.
        copy(name = name)
    }

    fun displayCreationDialog() = reduceState {
        copy(shouldDisplaySaveDialog = true)
    }

    fun hideCreationDialog() = reduceState {
        copy(shouldDisplaySaveDialog = false)
    }

    fun displayMaterialTypeDialog() = reduceState {
        copy(shouldDisplayMaterialTypeDialog = true)
    }

    fun hideMaterialTypeDialog() = reduceState {
        copy(shouldDisplayMaterialTypeDialog = false)
    }

    /**
     * Replaces everything, including the name, dialog flags and results, with a fresh default
     * state.
     */
    fun reset() = reduceState {
        CalculatorTerraceState()
    }
}
