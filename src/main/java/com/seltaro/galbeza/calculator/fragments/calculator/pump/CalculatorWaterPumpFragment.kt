package com.seltaro.galbeza.calculator.fragments.calculator.pump

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs

import com.garleno.analytics.features.instorexp.CalculatorEvent
import com.seltaro.galbeza.calculator.fragments.calculator.pump.components.CalculatorWaterPumpGraph

import dagger.hilt.android.AndroidEntryPoint

import app.calculator.di.ResourceIds

@AndroidEntryPoint
class CalculatorWaterPumpFragment :
    Hilt_CalculatorWaterPumpFragment<CalculatorWaterPumpState, CalculatorWaterPumpPresenter>(),
    CalculatorWaterPumpView {

    /**
     * navArgs reads the fragment's arguments lazily on first access and fails if they are missing.
     */
    val args: CalculatorWaterPumpFragmentArgs by navArgs()

    /**
     * Comes straight from the navigation arguments and may be null.
     */
    override val calculatorId: Long? get() = args.calculationId

    @Composable
    override fun Content(state: CalculatorWaterPumpState) {
        // Each field callback copies the current state with only that field replaced. Submit,
        // reset and save taps are tracked before the presenter acts on them. Tapping save only
        // opens the naming dialog, and the save runs after a name is confirmed.
        CalculatorWaterPumpGraph(
            state = state,
            onWaterSupplyChanged = { waterSupply ->
                presenter.reduceState { copy(waterSupply = waterSupply) }
            },
            onPumpHeightChanged = { pumpHeight ->
                presenter.reduceState { copy(pumpHeight = pumpHeight) }
            },
            onPipeLengthChanged = { pipeLength ->
                presenter.reduceState { copy(pipeLength = pipeLength) }
            },
            onFlowRateChanged = { flowRate ->
                presenter.reduceState { copy(flowRate = flowRate) }
            },
            onPressureChanged = { pressure ->
                presenter.reduceState { copy(pressure = pressure) }
            },
            onNotesChanged = { notes ->
                presenter.reduceState { copy(notes = notes) }
            },
            onCalculationStarted = {
                this.showLoader()
            },
            onCalculationTappedCallback = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_PUMP_SUBMIT_CLICK)
                presenter.calculate()
            },
            onCalculationReset = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_PUMP_RESET_CLICK)
                presenter.reset()
            },
            onSavePressed = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_PUMP_SAVE_CLICK)
                presenter.displayCreationDialog()
            },
            onSaveConfirmed = { name ->
                presenter.save(saveName = name)
                this.showErrorMessage(ResourceIds.savedMessage)
                this.showLoader()
            },
            onSaveCancelled = {
                presenter.hideCreationDialog()
            }
        )
    }
}
