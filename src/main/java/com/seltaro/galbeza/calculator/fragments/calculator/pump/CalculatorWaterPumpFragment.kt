/*
 * Renders the water pump calculator screen with Compose and routes each user action to the
 * presenter. Each input callback replaces one field of the state through reduceState with a
 * data-class copy. The calculate, reset and save-button actions first log an analytics event and
 * then call the presenter. The calculation id comes from the navigation arguments. Confirming a
 * name saves the calculation, shows the saved message and then navigates back.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.pump

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs

import com.garleno.analytics.features.instorexp.CalculatorEvent
import com.seltaro.galbeza.calculator.fragments.calculator.pump.components.CalculatorWaterPumpGraph

import dagger.hilt.android.AndroidEntryPoint

import app.calculator.di.ResourceIds

/**
 * Hilt injects dependencies through the generated Hilt_ superclass, which takes the state and
 * presenter types as parameters.
 */
@AndroidEntryPoint
class CalculatorWaterPumpFragment :
    Hilt_CalculatorWaterPumpFragment<CalculatorWaterPumpState, CalculatorWaterPumpPresenter>(),
    CalculatorWaterPumpView {

    /**
     * The navArgs delegate reads the fragment's arguments lazily, on first access.
     */
    val args: CalculatorWaterPumpFragmentArgs by navArgs()

    /**
     * This getter reads args on every call, so it depends on the fragment's arguments being set.
     */
    override val calculatorId: Long? get() = args.calculationId

    @Composable
    override fun Content(state: CalculatorWaterPumpState) {
        // In onSave, save runs before onBackPressed, while this fragment is still attached.
        CalculatorWaterPumpGraph(
            state = state,
            onWaterSupplyChanged = { waterSupply ->
                presenter.reduceState { copy(waterSupply = waterSupply) }
            },
            onSprayChanged = { spray ->
                presenter.reduceState { copy(spray = spray) }
            },
            onPressureHeightChanged = { pressureHeight ->
                presenter.reduceState { copy(pressureHeight = pressureHeight) }
            },
            onHeightChanged = { height ->
                presenter.reduceState { copy(height = height) }
            },
            onPressureLengthBailingChanged = { pressureLengthBailing ->
                presenter.reduceState { copy(pressureLengthBailing = pressureLengthBailing) }
            },
            onLengthWaterPointChanged = { lengthWaterPoint ->
                presenter.reduceState { copy(lengthWaterPoint = lengthWaterPoint) }
            },
            onBackClick = {
                activity?.onBackPressed()
            },
            onCalculateClick = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_PUMP_SUBMIT_CLICK)
                presenter.calculate()
            },
            onReset = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_PUMP_RESET_CLICK)
                presenter.reset()
            },
            onSaveClick = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_PUMP_SAVE_CLICK)
                presenter.displayCreationDialog()
            },
            onSave = { name ->
                presenter.save(name)
                this.showErrorMessage(ResourceIds.savedMessage)
                activity?.onBackPressed()
            },
            onDismissDialog = {
                presenter.hideCreationDialog()
            }
        )
    }
}
