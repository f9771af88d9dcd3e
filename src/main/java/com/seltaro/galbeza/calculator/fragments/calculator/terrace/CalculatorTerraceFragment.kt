package com.seltaro.galbeza.calculator.fragments.calculator.terrace

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.garleno.analytics.features.instorexp.CalculatorEvent
import com.seltaro.galbeza.calculator.fragments.calculator.terrace.components.CalculatorTerraceGraph
import com.seltaro.galbeza.tech.environment.model.TerraceCharacteristics
import dagger.hilt.android.AndroidEntryPoint
import app.calculator.di.ResourceIds

/**
 * Hilt needs this annotation to inject dependencies into the fragment.
 */
@AndroidEntryPoint
class CalculatorTerraceFragment :
    FluxFragment<CalculatorTerraceState, CalculatorTerracePresenter>(),
    TerraceArea {

    /**
     * The arguments are read lazily on first access, so area and terraceCharacteristics must not
     * be read before the fragment has its arguments.
     */
    val navArgs by navArgs<CalculatorTerraceFragmentArgs>()
    /**
     * Passed through from the navigation argument id and may be null.
     */
    override val area: Long?
        get() = navArgs.id
    override val terraceCharacteristics: TerraceCharacteristics
        get() = navArgs.productCharacteristics

    @Composable
    override fun Content(state: CalculatorTerraceState) {
        // Each field callback only hands the presenter a copy of the current state with that one
        // field replaced. Submit, reset and save log their analytics event before calling the
        // presenter.
        CalculatorTerraceGraph(
            state = state,
            showPopin = { showLoader() },
            onTerraceLengthChanged = {
                presenter.changeState { copy(terraceLength = it) }
            },
            onTerraceWidthChanged = {
                presenter.changeState { copy(width = it) }
            },
            onTerraceMaterialChange = {
                presenter.changeState { copy(bladeMaterial = it) }
            },
            onTerraceHeightChanged = {
                presenter.changeState { copy(height = it) }
            },
            onSupportChanged = {
                presenter.changeState { copy(support = it) }
            },
            onFinishChanged = {
                presenter.changeState { copy(finish = it) }
            },
            onSubmit = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_TERRACE_SUBMIT_CLICK)
                presenter.calculate()
            },
            onReset = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_TERRACE_RESET_CLICK)
                presenter.reset()
            },
            onSave = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_TERRACE_SAVE_CLICK)
                presenter.displayCreationDialog()
            },
            onSubmitSave = {
                presenter.save(it)
                showErrorMessage(ResourceIds.savedMessage)
                showLoader()
            },
            onDismissSave = {
                presenter.hideCreationDialog()
            },
            onHelpMaterial = {
                presenter.displayMaterialTypeDialog()
            },
            onDismissHelpMaterial = {
                presenter.hideMaterialTypeDialog()
            },
        )
    }
}
