/*
 * Hosts the mortar calculator screen. It reads the calculation id from the navigation arguments
 * and renders the composable graph from the presenter's state. Each user action is passed to the
 * presenter. Field edits become direct state copies, and other actions call a presenter method,
 * with button taps logged as analytics events first.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.mortar

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import app.calculator.di.ResourceIds
import com.garleno.analytics.features.instorexp.CalculatorEvent
import com.seltaro.galbeza.calculator.fragments.calculator.mortar.components.CalculatorMortarGraph
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CalculatorMortarFragment :
    Hilt_CalculatorMortarFragment<CalculatorMortarState, CalculatorMortarPresenter>(),
    CalculatorMortarIntent {

    val args by navArgs<CalculatorMortarFragmentArgs>()

    /**
     * The presenter reads this through the view intent. It comes from the args, so a screen opened
     * without an id gets 0.
     */
    override val calculatorId: Long?
        get() = args.id

    @Composable
    override fun Content(state: CalculatorMortarState) {
        com.seltaro.galbeza.calculator.fragments.calculator.mortar.components.CalculatorMortarGraph(
            state = state,
            onBackClick = {
                activity?.onBackPressed()
            },
            onWallSurfaceChanged = {
                presenter.reduceState { _ ->
                    copy(
                        wallSurface = it,
                    )
                }
            },
            onWallTypeChanged = {
               presenter.reduceState { _ ->
                   copy(
                       wallType = it,
                   )
               }
            },
            onCalculateClick = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_MORTIER_SUBMIT_CLICK)
                presenter.calculate()
            },
            onReset = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_MORTIER_RESET_CLICK)
                presenter.reset()
            },
            onSaveClick = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_MORTIER_SAVE_CLICK)
                presenter.displayCreationDialog()
            },
            onSave = {
                presenter.save(it)
                showErrorMessage(app.calculator.di.ResourceIds.calculatorSavedMessage)
                activity?.onBackPressed()
            },
            onDismissDialog = { presenter.hideCreationDialog() },
            onWallClick = { presenter.displayWallTypeDialog() },
            onDismissWallDialog = { presenter.hideWallTypeDialog() }
        )
    }
}
