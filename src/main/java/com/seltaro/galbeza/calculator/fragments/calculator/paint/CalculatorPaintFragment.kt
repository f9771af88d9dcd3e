package com.seltaro.galbeza.calculator.fragments.calculator.paint

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.navArgs
import com.garleno.analytics.features.instorexp.CalculatorEvent
import com.seltaro.galbeza.calculator.fragments.calculator.paint.components.CalculatorPaintGraph
import dagger.hilt.android.AndroidEntryPoint
import app.calculator.di.ResourceIds

@AndroidEntryPoint
class CalculatorPaintFragment :
    ComposeFragment<CalculatorPaintState, CalculatorPaintPresenter>(),
    PaintingStateSource {

    /**
     * Reading navArgs throws if the fragment has no arguments.
     */
    val navArgs by navArgs<CalculatorPaintFragmentArgs>()

    /**
     * The id comes straight from the arguments, and null is returned as is.
     */
    override fun getPaintingId(): Long? = navArgs.id

    override fun getPaintingCharacteristics() = navArgs.productCharacteristics

    /**
     * This value feeds displayQuantityButton, so the quantity result is offered only when
     * navigation asked for it.
     */
    open val isEditMode: Boolean
        get() = navArgs.shouldSendResultToPdp

    @Composable
    override fun Content(state: CalculatorPaintState) {
        // Each field callback replaces one property through copy inside presenter.changeState and
        // leaves the rest of the state as it was. Button callbacks track their event before
        // calling the presenter. The add-to-PDP callback publishes the quantity under
        // "REQUEST_QUANTITY_RESULT" and "BUNDLE_QUANTITY_RESULT", so a result listener must use
        // the same keys.
        CalculatorPaintGraph(
            uiState = state,
            showLoader = { showLoader() },
            onWallLengthChange = { value -> presenter.changeState { copy(wallLength = value) } },
            onWallHeightChange = { value -> presenter.changeState { copy(wallHeight = value) } },
            onWindowCountChange = { value -> presenter.changeState { copy(windowCount = value) } },
            onDoorCountChange = { value -> presenter.changeState { copy(doorCount = value) } },
            onCanCapacityChange = { value -> presenter.changeState { copy(canCapacity = value) } },
            onSupportTypeChange = { value -> presenter.changeState { copy(supportType = value) } },
            onCommentChange = { value -> presenter.changeState { copy(comment = value) } },
            onSubmitClick = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_PAINT_SUBMIT_CLICK)
                presenter.calculate()
            },
            onResetClick = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_PAINT_RESET_CLICK)
                presenter.reset()
            },
            onSaveClick = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_PAINT_SAVE_CLICK)
                presenter.displayCreationDialog()
            },
            onValidateCreationDialog = { name ->
                presenter.save(name)
                showErrorMessage(ResourceIds.calculatorSaved)
                showLoader()
            },
            onCancelCreationDialog = { presenter.hideCreationDialog() },
            onShowSupportTypesDialog = { presenter.displaySupportTypeDialog() },
            onDismissSupportTypesDialog = { presenter.hideSupportTypeDialog() },
            displayQuantityButton = isEditMode,
            onAddToPdp = { quantity ->
                presenter.trackEvent(CalculatorEvent.CALCULATOR_PAINT_VALIDATE_CLICK)
                setFragmentResult(
                    "REQUEST_QUANTITY_RESULT",
                    bundleOf("BUNDLE_QUANTITY_RESULT" to quantity),
                )
            },
        )
    }
}
