/*
 * Shows the terrace calculator screen and routes every user action from the composable graph to
 * the presenter. The calculator id and product characteristics come from navigation arguments and
 * are exposed through TerraceCharacteristicsProvider. Each input edit replaces one state field via
 * presenter.reduceState. Calculate, reset and save clicks log an analytics event before calling
 * the matching presenter method.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.terrace

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.garleno.analytics.features.instorexp.CalculatorEvent
import com.seltaro.galbeza.calculator.fragments.calculator.terrace.components.CalculatorTerraceGraph
import com.seltaro.galbeza.tech.environment.model.TerraceCharacteristics
import dagger.hilt.android.AndroidEntryPoint
import app.calculator.di.ResourceIds

@AndroidEntryPoint
internal class CalculatorTerraceFragment :
    Hilt_CalculatorTerraceFragment<CalculatorTerraceState, CalculatorTerracePresenter>(),
    TerraceCharacteristicsProvider {

    /**
     * The navArgs delegate reads the fragment's arguments on first access, so calculatorId and
     * getTerraceCharacteristics work only once arguments are set.
     */
    val navArgs by navArgs<CalculatorTerraceFragmentArgs>()
    override val calculatorId: Long?
        get() = navArgs.id
    /**
     * Returns the characteristics passed in the navigation arguments, or null when none were
     * supplied.
     */
    override fun getTerraceCharacteristics(): TerraceCharacteristics? =
        navArgs.productCharacteristics

    @Composable
    override fun Content(state: CalculatorTerraceState) {
        // Each change callback ignores the lambda's first parameter and copies the receiver state
        // with one field replaced, so all other entered values are kept. onSave stores first, then
        // shows the saved message and pops the screen; if the fragment is detached, activity is
        // null and the back press is skipped.
        CalculatorTerraceGraph(
            state = state,
            onBackClick = { activity?.onBackPressed() },
            onTerraceLengthChanged = {
                presenter.reduceState { _ -> copy(terraceLength = it) }
            },
            onTerraceWidthChanged = {
                presenter.reduceState { _ -> copy(terraceWidth = it) }
            },
            onBladeMaterialTypeChanged = {
                presenter.reduceState { _ -> copy(bladeMaterial = it) }
            },
            onBladeLengthChanged = {
                presenter.reduceState { _ -> copy(bladeLength = it) }
            },
            onBladeWidthChanged = {
                presenter.reduceState { _ -> copy(bladeWidth = it) }
            },
            onJoistLengthChanged = {
                presenter.reduceState { _ -> copy(joistLength = it) }
            },
            onCalculateClick = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_TERRACE_SUBMIT_CLICK)
                presenter.calculate()
            },
            onReset = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_TERRACE_RESET_CLICK)
                presenter.reset()
            },
            onSaveClick = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_TERRACE_SAVE_CLICK)
                presenter.displayCreationDialog()
            },
            onSave = {
                presenter.save(it)
                showErrorMessage(ResourceIds.savedMessage)
                activity?.onBackPressed()
            },
            onDismissDialog = {
                presenter.hideCreationDialog()
            },
            onMaterialClick = {
                presenter.displayMaterialTypeDialog()
            },
            onDismissMaterialDialog = {
                presenter.hideMaterialTypeDialog()
            },
        )
    }
}
