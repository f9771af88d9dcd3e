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

    val args by navArgs<CalculatorWireMeshFragmentArgs>()
    /**
     * A getter rather than a stored value: the id is read from the navigation arguments on each
     * access, so it is only available once the fragment has its arguments.
     */
    override val calculatorId get() = args.id

    @Composable
    override fun Content(state: CalculatorWireMeshState) {
        // Each button callback logs its analytics event before calling the presenter. Each field
        // edit goes through reduceState with copy, so the edit produces a new state in which only
        // that one field changes.
        CalculatorWireMeshGraph(
            state = state,
            validate = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_GRINDING_SUBMIT_CLICK)
                presenter.calculate()
            },
            reset = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_GRINDING_RESET_CLICK)
                presenter.reset()
            },
            displayDialog = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_GRINDING_SAVE_CLICK)
                presenter.displayCreationDialog()
            },
            onClickSave = {
                presenter.save(it)
                showErrorMessage(R.string.fastconnection_loginerreur)
                showLoader()
            },
            hideDialog = { presenter.hideCreationDialog() },
            updateProgress = { showLoader() },
            onUpdateLengthToGlill = { percentage -> presenter.reduceState { copy(lengthToGrill = percentage) } },
            onUpdateGrillWidth = { percentage -> presenter.reduceState { copy(grillWidth = percentage) } },
            onUpdateGrillHeight = { percentage -> presenter.reduceState { copy(grillHeight = percentage) } },
            onUpdateWireType = { percentage -> presenter.reduceState { copy(wireType = percentage) } },
            onUpdateMesh = { percentage -> presenter.reduceState { copy(mesh = percentage) } },
            onUpdateNotes = { percentage -> presenter.reduceState { copy(notes = percentage) } },
        )
    }
}
