/*
 * Renders the aerator calculator in Compose and routes every user action to the presenter. Field
 * edits replace the matching property through a copy of the current state, and the buttons record
 * an analytics event before calling the presenter.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.aerator

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import calculatorresources.R
import com.garleno.analytics.features.instorexp.CalculatorEvent
import com.seltaro.galbeza.calculator.fragments.calculator.aerator.components.CalculatorAeratorGraph
import com.seltaro.galbeza.tech.core.extensions.setAdjustResizeMode
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CalculatorAeratorFragment :
    Hilt_CalculatorAeratorFragment<CalculatorAeratorState, CalculatorAeratorPresenter>(),
    CalculatorAeratorView {

    /**
     * The id comes from the bundle that CalculatorActivity passes to setGraph when this screen is
     * the start destination.
     */
    val args: CalculatorAeratorFragmentArgs by navArgs()

    override val calculatorId: Long?
        get() = args.id

    @Composable
    override fun Content(state: CalculatorAeratorState) {
        // onCalculateClick switches the window to adjust-resize before it calculates. onSave
        // stores the calculation, shows the save-success string and then leaves through
        // onBackPressed. If the fragment is detached, activity is null and the back step is
        // skipped. The room-type dialog and the save dialog are each shown and hidden only through
        // presenter calls.
        CalculatorAeratorGraph(
            state = state,
            onBackClick = { activity?.onBackPressed() },
            onRoomLengthChanged = { presenter.reduceState { _ -> copy(roomLength = it) } },
            onRoomWidthChanged = { presenter.reduceState { _ -> copy(roomWidth = it) } },
            onRoomHeightChanged = { presenter.reduceState { _ -> copy(roomHeight = it) } },
            onRoomTypeChanged = { presenter.reduceState { _ -> copy(roomType = it) } },
            onCalculateClick = {
                setAdjustResizeMode()
                presenter.trackEvent(CalculatorEvent.CALCULATOR_AERATOR_SUBMIT_CLICK)
                presenter.calculate()
            },
            onReset = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_AERATOR_RESET_CLICK)
                presenter.reset()
            },
            onSaveClick = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_AERATOR_SAVE_CLICK)
                presenter.displayCreationDialog()
            },
            onSave = {
                presenter.save(it)
                showErrorMessage(R.string.id_calculator_save_calculation_success)
                activity?.onBackPressed()
            },
            onDismissSaveDialog = { presenter.hideCreationDialog() },
            onRoomTypeClick = { presenter.displayRoomTypeDialog() },
            onDismissRoomTypeDialog = { presenter.hideRoomTypeDialog() }
        )
    }
}
