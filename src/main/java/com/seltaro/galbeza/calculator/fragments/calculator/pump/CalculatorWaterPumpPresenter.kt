/*
 * Drives the water pump calculator screen, keeping the form as text in a CalculatorWaterPumpState
 * and turning it into CalculationWaterPumpParams for the calculator library. On view creation it
 * looks up the stored calculation matching the view's calculatorId and fills the fields as
 * formatted numbers. It computes results straight away when such a calculation exists. calculate
 * and save build the same params from the current text, and save then stores them as a new or
 * updated calculation.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.pump

import com.garleno.calculators.features.CalculationWaterPump
import com.garleno.calculators.features.CalculationWaterPumpParams
import com.garleno.calculators.features.CalculationWaterPumpResults
import com.garleno.calculators.calculators
import com.garleno.core.di.CustomerMobileSDK
import com.seltaro.galbeza.tech.core.extensions.formatNumber
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.parseDouble
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter

class CalculatorWaterPumpPresenter(
    view: CalculatorWaterPumpView
) : StatefulPresenter<CalculatorWaterPumpView, CalculatorWaterPumpState>(view) {

    override fun initialState() = CalculatorWaterPumpState()

    override fun onViewCreated() {
        super.onViewCreated()

        // Picks the stored calculation whose id matches the view's calculatorId; no match or another
        // calculation type gives null.
        val calculation = CustomerMobileSDK.calculators
            .calculations
            .firstOrNull { calc -> calc.id == view?.calculatorId } as? CalculationWaterPump

        // When no calculation matched, every field is set to null, so the form starts empty.
        reduceState {
            copy(
                name = calculation?.name,
                waterSupply = calculation?.params?.waterSupply?.formatNumber(),
                spray = calculation?.params?.spray?.formatNumber(),
                pressureHeight = calculation?.params?.pressureHeight?.formatNumber(),
                height = calculation?.params?.height?.formatNumber(),
                pressureLengthBailing = calculation?.params?.pressureLengthBailing?.formatNumber(),
                lengthWaterPoint = calculation?.params?.lengthWaterPoint?.formatNumber()
            )
        }

        // A new calculation shows no results until calculate is called; a loaded one gets them at
        // once.
        if (calculation.isNotNull()) {
            calculate()
        }

    }

    /**
     * Replaces the whole state, so the name, results and dialog flag are cleared along with the
     * inputs.
     */
    fun reset() = reduceState { CalculatorWaterPumpState() }


    fun calculate() = reduceState {

        // A null field or a null parse result becomes 0.0, so a partly filled form still computes,
        // treating each blank as zero.
        val params = CalculationWaterPumpParams(
            waterSupply = waterSupply?.parseDouble() ?: 0.0,
            spray = spray?.parseDouble() ?: 0.0,
            pressureHeight = pressureHeight?.parseDouble() ?: 0.0,
            height = height?.parseDouble() ?: 0.0,
            pressureLengthBailing = pressureLengthBailing?.parseDouble() ?: 0.0,
            lengthWaterPoint = lengthWaterPoint?.parseDouble() ?: 0.0
        )

        val results = params.calculate()
        // Results of any other type are stored as null rather than failing the cast.
        copy(results = results as? CalculationWaterPumpResults)

    }


    fun displayCreationDialog() = reduceState {
        copy(shouldDisplaySaveDialog = true)
    }

    fun hideCreationDialog() = reduceState {
        copy(shouldDisplaySaveDialog = false)
    }


    fun save(name: String) = reduceState {

        // A null id means no stored calculation backs this screen, so the save below always adds
        // one.
        val pumpId = view?.calculatorId

        val params = CalculationWaterPumpParams(
            waterSupply = waterSupply?.parseDouble() ?: 0.0,
            spray = spray?.parseDouble() ?: 0.0,
            pressureHeight = pressureHeight?.parseDouble() ?: 0.0,
            height = height?.parseDouble() ?: 0.0,
            pressureLengthBailing = pressureLengthBailing?.parseDouble() ?: 0.0,
            lengthWaterPoint = lengthWaterPoint?.parseDouble() ?: 0.0
        )

        // An existing calculation is only overwritten when it keeps its name
        if (pumpId != null && name == this.name) {
            CustomerMobileSDK.calculators.update(pumpId, name, params)
        } else {
            CustomerMobileSDK.calculators.add(name, params)
        }

        // Keeping the saved name means a later save under that name updates rather than adds, as
        // long as calculatorId is set.
        copy(name = name)

    }


}
