/*
 * Hosts the paint calculator screen as a Hilt-injected fragment whose Compose content is
 * CalculatorPaintGraph, driven by the CalculatorPaintState passed to Content. It implements
 * PaintingStateSource by reading the calculator id and product characteristics straight from its
 * navigation arguments. User input flows from the graph's callbacks into the presenter, either as
 * state reductions or as actions. Whether the quantity can be sent back to the caller also comes
 * from the navigation arguments.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.paint

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.garleno.analytics.features.instorexp.CalculatorEvent
import com.seltaro.galbeza.calculator.fragments.calculator.paint.components.CalculatorPaintGraph
import dagger.hilt.android.AndroidEntryPoint
import app.calculator.di.ResourceIds

@AndroidEntryPoint
internal class CalculatorPaintFragment :
    Hilt_CalculatorPaintFragment<CalculatorPaintState, CalculatorPaintPresenter>(),
    PaintingStateSource {

    /**
     * Parsed lazily from the fragment's arguments bundle on first access; the delegate throws if
     * the fragment has no arguments.
     */
    val navArgs by navArgs<CalculatorPaintFragmentArgs>()

    /**
     * A getter rather than a stored value, so each read goes back to navArgs and reflects the
     * arguments the fragment was opened with.
     */
    override val calculatorId: Long? get() = navArgs.id

    override val paintingCharacteristics get() = navArgs.productCharacteristics

    /**
     * When true, Content enables the validate-quantity action, whose callback hands the quantity
     * back as a fragment result instead of leaving it on this screen.
     */
    open val isEditMode: Boolean
        get() = navArgs.shouldSendResultToPdp

    /**
     * In onSave, the confirmation message is shown before navigating back, and
     * activity?.onBackPressed() does nothing when the fragment is no longer attached to an
     * activity.
     */
    @Composable
    override fun Content(state: CalculatorPaintState) {
        // Each field callback replaces one property through copy inside presenter.reduceState and
        // leaves the rest of the state as it was. Button callbacks track their event before
        // calling the presenter. The add-to-PDP callback publishes the quantity under
        // "REQUEST_QUANTITY_RESULT" and "BUNDLE_QUANTITY_RESULT", so a result listener must use
        // the same keys.
        CalculatorPaintGraph(
            state = state,
            onBackClick = { activity?.onBackPressed() },
            onWallLengthChanged = { value -> presenter.reduceState { copy(wallLength = value) } },
            onWallHeightChanged = { value -> presenter.reduceState { copy(wallHeight = value) } },
            onWindowCountChanged = { value -> presenter.reduceState { copy(windowCount = value) } },
            onDoorCountChanged = { value -> presenter.reduceState { copy(doorCount = value) } },
            onLayerCountChanged = { value -> presenter.reduceState { copy(layerCount = value) } },
            onSupportTypeChanged = { value -> presenter.reduceState { copy(supportType = value) } },
            onPaintYieldChanged = { value -> presenter.reduceState { copy(paintYield = value) } },
            onCalculateClick = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_PAINT_SUBMIT_CLICK)
                presenter.calculate()
            },
            onReset = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_PAINT_RESET_CLICK)
                presenter.reset()
            },
            onSaveClick = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_PAINT_SAVE_CLICK)
                presenter.displayCreationDialog()
            },
            onSave = { name ->
                presenter.save(name)
                showErrorMessage(ResourceIds.calculatorSaved)
                activity?.onBackPressed()
            },
            onDismissDialog = { presenter.hideCreationDialog() },
            onSupportTypeClick = { presenter.displaySupportTypeDialog() },
            onDismissSupportTypeDialog = { presenter.hideSupportTypeDialog() },
            isValidateQuanityEnabled = isEditMode,
            onValidateQuantityClick = { quantity ->
                presenter.trackEvent(CalculatorEvent.CALCULATOR_PAINT_VALIDATE_CLICK)
                setFragmentResult(
                    "REQUEST_QUANTITY_RESULT",
                    bundleOf("BUNDLE_QUANTITY_RESULT" to quantity),
                )
            },
        )
    }
}
