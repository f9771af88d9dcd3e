/*
 * Renders the wire mesh calculator screen as a Compose graph and routes each user action to the
 * presenter. The calculate, reset and save buttons log an analytics event and then call the
 * matching presenter method. Each input change goes through reduceState as a state copy. A
 * confirmed save also shows a message and leaves the screen.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.wiremesh

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.garleno.analytics.features.instorexp.CalculatorEvent
import com.seltaro.galbeza.calculator.fragments.calculator.wiremesh.components.CalculatorWireMeshGraph
import dagger.hilt.android.AndroidEntryPoint
import resources.R

@AndroidEntryPoint
class CalculatorWireMeshFragment :
    Hilt_CalculatorWireMeshFragment<CalculatorWireMeshState, CalculatorWireMeshPresenter>(), CalculatorWireMeshView {

    /**
     * Navigation arguments are resolved lazily by the navArgs delegate, so they are only read once
     * the fragment has its arguments.
     */
    val args by navArgs<CalculatorWireMeshFragmentArgs>()
    /**
     * The getter reads args on each access instead of storing the id.
     */
    override val calculatorId get() = args.id

    @Composable
    override fun Content(state: CalculatorWireMeshState) {
        // Each change callback copies the state with one field replaced and keeps the rest,
        // whatever the parameter's name. onSave saves first, then shows the confirmation through
        // showErrorMessage, then goes back.
        CalculatorWireMeshGraph(
            state = state,
            onCalculateClick = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_GRINDING_SUBMIT_CLICK)
                presenter.calculate()
            },
            onReset = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_GRINDING_RESET_CLICK)
                presenter.reset()
            },
            onSaveClick = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_GRINDING_SAVE_CLICK)
                presenter.displayCreationDialog()
            },
            onSave = {
                presenter.save(it)
                showErrorMessage(R.string.calculation_saved)
                activity?.onBackPressed()
            },
            onDismissDialog = { presenter.hideCreationDialog() },
            onBackClick = { activity?.onBackPressed() },
            onLengthToGrillChanged = { percentage -> presenter.reduceState { copy(lengthToGrill = percentage) } },
            onNumberSegmentsChanged = { percentage -> presenter.reduceState { copy(numberSegments = percentage) } },
            onGreaterNumberOfSegmentsChanged = { percentage -> presenter.reduceState { copy(greaterNumberOfSegments = percentage) } },
            onRollLengthChanged = { percentage -> presenter.reduceState { copy(rollLength = percentage) } },
            onRollHeightChanged = { percentage -> presenter.reduceState { copy(rollHeight = percentage) } },
            onRollLengthOfTensionChanged = { percentage -> presenter.reduceState { copy(rollLengthOfTension = percentage) } },
        )
    }
}
