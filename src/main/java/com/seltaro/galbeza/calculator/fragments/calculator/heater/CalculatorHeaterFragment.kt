/*
 * Shows the heater calculator screen as a Compose UI inside a Hilt-injected fragment, with the
 * calculator id taken from its navigation arguments. The presenter owns the CalculatorHeaterState,
 * and CalculatorHeaterGraph draws it. Each user action goes back to the presenter. Field edits
 * reduce the state, buttons log an analytics event before running their presenter action, and
 * dialog callbacks show or hide dialogs.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.heater

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.garleno.analytics.features.instorexp.CalculatorEvent
import com.garleno.calculators.features.InsulationType
import com.seltaro.galbeza.calculator.fragments.calculator.heater.components.CalculatorHeaterGraph
import dagger.hilt.android.AndroidEntryPoint
import app.calculator.di.ResourceIds

@AndroidEntryPoint
class CalculatorHeaterFragment : Hilt_CalculatorHeaterFragment<CalculatorHeaterState, CalculatorHeaterPresenter>(),
    CalculatorHeaterView {

    /// region fields ================================================================

    val args by navArgs<CalculatorHeaterFragmentArgs>()

    /// endregion ====================================================================


    /// region properties ============================================================

    override val calculatorId: Long
        get() = args.id


    /// endregion ====================================================================


    /// region methods ===============================================================

    @Composable
    override fun Content(state: CalculatorHeaterState) {
        // Each field callback swaps one property through copy inside reduceState and leaves the
        // rest of the state unchanged. For example, a new room length replaces only roomLength.
        // onSave saves first, then shows the saved message, then goes back, so the data is stored
        // before the screen closes. The activity?. calls do nothing if the fragment is detached.
        CalculatorHeaterGraph(
            state = state,
            onBackClick = { activity?.onBackPressed() },
            onRoomLengthChanged = { presenter.reduceState { _ -> copy(roomLength = it) } },
            onRoomWidthChanged = { presenter.reduceState { _ -> copy(roomWidth = it) } },
            onRoomHeightChanged = { presenter.reduceState { _ -> copy(roomHeight = it) } },
            onInsulationLevelChanged = { presenter.reduceState { _ -> copy(insulationLevel = it) } },
            onInsulationLevelClick = { presenter.displayInsulationLevelDialog() },
            onDesiredTemperatureChanged = { presenter.reduceState { _ -> copy(desiredTemperature = it) } },
            onCalculateClick = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_HEATING_SUBMIT_CLICK)
                presenter.calculate()
            },
            onReset = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_HEATING_RESET_CLICK)
                presenter.reset()
            },
            onSaveClick = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_HEATING_SAVE_CLICK)
                presenter.displayCreationDialog()
            },
            onSave = {
                presenter.save(it)
                showErrorMessage(ResourceIds.calculatorSavedMessage)
                activity?.onBackPressed()
            },
            onDismissDialog = { presenter.hideCreationDialog() },
            onDismissInsulationDialog = { presenter.hideInsulationLevelDialog() },
        )
    }

    /// endregion ====================================================================
}
