/*
 * Builds the floor tile calculator screen by handing the current state to a Compose graph and
 * routing each UI callback to the presenter. Edits to the room size, tile size and laying type
 * each replace one field of the state through presenter.reduceState. The calculate, reset, save
 * and validate actions first log an analytics event and then act. The navigation arguments supply
 * the product characteristics, the calculator id and whether a validated quantity goes back to the
 * caller.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.tile

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.garleno.analytics.features.instorexp.CalculatorEvent
import com.seltaro.galbeza.calculator.fragments.calculator.tile.components.CalculatorFloorTileGraph
import com.seltaro.galbeza.tech.environment.model.FloorTileCharacteristics
import app.calculator.di.ResourceIds

class CalculatorFloorTileFragment :
    Hilt_CalculatorFloorTileFragment<
        CalculatorFloorTileState,
        CalculatorFloorTilePresenter,
        >(),
    CalculatorFloorTileView {
    private val navArgs by navArgs<CalculatorFloorTileFragmentArgs>()
    /**
     * Read from the navigation arguments on every access, so the fragment keeps no copy of its
     * own.
     */
    override val characteristics: FloorTileCharacteristics? get() = navArgs.productCharacteristics

    @Composable
    override fun Content(state: CalculatorFloorTileState) {
        // onSave stores the result, shows the save message, then leaves the screen.
        // onValidateQuantityClick posts the quantity under the "REQUEST_QUANTITY_RESULT" key,
        // where a listener registered for that key picks it up.
        CalculatorFloorTileGraph(
            state = state,
            onBackClick = { activity?.onBackPressed() },
            onRoomLengthChanged = { presenter.reduceState { _ -> copy(roomLength = it) } },
            onRoomWidthChanged = { presenter.reduceState { _ -> copy(roomWidth = it) } },
            onInstallationTypeChanged = { presenter.reduceState { _ -> copy(layingType = it) } },
            onTileLengthChanged = { presenter.reduceState { _ -> copy(tileLength = it) } },
            onTileWidthChanged = { presenter.reduceState { _ -> copy(tileWidth = it) } },
            onCalculateClick = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_CARRELAGE_SUBMIT_CLICK)
                presenter.calculate()
            },
            onReset = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_CARRELAGE_RESET_CLICK)
                presenter.reset()
            },
            onSaveClick = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_CARRELAGE_SAVE_CLICK)
                presenter.displayCreationDialog()
            },
            onSave = {
                presenter.save(it)
                showErrorMessage(
                    messageId = ResourceIds.saveMessage,
                )
                activity?.onBackPressed()
            },
            onDismissDialog = { presenter.hideCreationDialog() },
            isValidateQuanityEnabled = isSubmitEnabled,
            onValidateQuantityClick = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_CARRELAGE_VALIDATE_CLICK)
                setFragmentResult(
                    "REQUEST_QUANTITY_RESULT",
                    bundleOf("BUNDLE_QUANTITY_RESULT" to it),
                )
            },
        )
    }
    /**
     * The validate-quantity action is enabled only when the navigation arguments ask for a result
     * to be sent back.
     */
    private val isSubmitEnabled: Boolean get() = navArgs.shouldSendResultToPdp

    override val calculatorId: Long? get() = navArgs.id
}
