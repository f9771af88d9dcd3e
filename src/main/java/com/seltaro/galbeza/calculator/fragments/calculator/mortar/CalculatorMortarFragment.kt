package com.seltaro.galbeza.calculator.fragments.calculator.mortar

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import app.calculator.di.ResourceIds
import com.garleno.analytics.features.instorexp.CalculatorEvent
import com.seltaro.galbeza.calculator.fragments.calculator.mortar.components.CalculatorMortarGraph
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CalculatorMortarFragment :
    CalculatorBaseFragment<CalculatorMortarState, CalculatorMortarPresenter>(),
    CalculatorMortarIntent {

    val args by navArgs<CalculatorMortarFragmentArgs>()

    /**
     * Comes from the navigation args, whose id defaults to 0L, so this getter never returns null.
     * The presenter uses it to find a stored calculation.
     */
    override val calculationId: Long?
        get() = args.id

    @Composable
    override fun Content(state: CalculatorMortarState) {
        // Each button sends its analytics event before calling the presenter.
        com.seltaro.galbeza.calculator.fragments.calculator.mortar.components.CalculatorMortarGraph(
            state = state,
            onShowLoader = {
                showLoader()
            },
            onWallSurfaceChange = {
                presenter.changeState {
                    // Only the surface changes. Earlier results stay shown until calculate runs
                    // again.
                    copy(
                        wallSurface = it,
                    )
                }
            },
            onWallTypeChange = {
               presenter.changeState {
                   copy(
                       wallType = it,
                   )
               }
            },
            onCalculate = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_MORTIER_SUBMIT_CLICK)
                presenter.calculate()
            },
            onReset = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_MORTIER_RESET_CLICK)
                presenter.reset()
            },
            onSave = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_MORTIER_SAVE_CLICK)
                presenter.displayCreationDialog()
            },
            onSaveName = {
                presenter.save(it)
                showErrorMessage(app.calculator.di.ResourceIds.calculationSavedMessage)
                showLoader()
            },
            onDismissCreationDialog = { presenter.hideCreationDialog() },
            onShowWallTypeDialog = { presenter.displayWallTypeDialog() },
            onDismissWallTypeDialog = { presenter.hideWallTypeDialog() }
        )
    }
}
