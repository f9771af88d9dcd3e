/*
 * Shows the parquet calculator screen. Its navigation arguments supply the product characteristics
 * and the calculator id. Content wires the user actions in CalculatorParquetGraph to the
 * presenter. Each field edit goes to presenter.reduceState as a copy of the state with one field
 * replaced. Most buttons first log an analytics event and then call the matching presenter method.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.parquet

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.garleno.analytics.features.instorexp.CalculatorEvent
import com.seltaro.galbeza.calculator.fragments.calculator.parquet.components.CalculatorParquetGraph
import com.seltaro.galbeza.tech.environment.model.ParquetCharacteristics
import dagger.hilt.android.AndroidEntryPoint
import app.calculator.di.ResourceIds

@AndroidEntryPoint
class CalculatorParquetFragment :
	Hilt_CalculatorParquetFragment<CalculatorParquetState, CalculatorParquetPresenter>(),
	CalculatorParquetView {

	/**
	 * Read lazily from the fragment's arguments, and both overrides below pass values straight
	 * from it, so each may be null.
	 */
	val args: CalculatorParquetFragmentArgs by navArgs()

	override fun getCharacteristics(): ParquetCharacteristics? = args.productCharacteristics
	override val calculatorId: Long? get() = args.id

	@Composable
	override fun Content(state: CalculatorParquetState) {
		// Saving calls presenter.save, shows the saved message through showErrorMessage and then
		// goes back. Validation returns the quantity under fixed request and bundle keys, which a
		// listener must match exactly.
		CalculatorParquetGraph(
			state = state,
			onBackClick = { activity?.onBackPressed() },
			onRoomLengthChanged = { newRoomLength -> presenter.reduceState { copy(roomLength = newRoomLength) } },
			onRoomWidthChanged = { newRoomWidth -> presenter.reduceState { copy(roomWidth = newRoomWidth) } },
			onLayingTypeChanged = { newLayingType ->
				presenter.reduceState { copy(layingType = newLayingType) }
			},
			onCapacityOfTheBundleChanged = { newBundleCapacity ->
				presenter.reduceState { copy(capacityOfTheBundle = newBundleCapacity) }
			},
			onBladeLengthChanged = { newBladeLength ->
				presenter.reduceState { copy(bladeLength = newBladeLength) }
			},
			onBladeWidthChanged = { newBladeWidth ->
				presenter.reduceState { copy(bladeWidth = newBladeWidth) }
			},
			onCalculateClick = {
				presenter.trackEvent(CalculatorEvent.CALCULATOR_PARQUET_SUBMIT_CLICK)
				presenter.calculate()
			},
			onReset = {
				presenter.trackEvent(CalculatorEvent.CALCULATOR_PARQUET_RESET_CLICK)
				presenter.reset()
			},
			onSaveClick = {
				presenter.trackEvent(CalculatorEvent.CALCULATOR_PARQUET_SAVE_CLICK)
				presenter.displayCreationDialog()
			},
			onSave = { name ->
				presenter.save(name)
				showErrorMessage(ResourceIds.savedMessage)
				activity?.onBackPressed()
			},
			onDismissDialog = { presenter.hideCreationDialog() },
			isValidateQuanityEnabled = isSubmittable,
			onValidateQuantityClick = { quantity ->
				presenter.trackEvent(CalculatorEvent.CALCULATOR_PARQUET_VALIDATE_CLICK)
				setFragmentResult("REQUEST_QUANTITY_RESULT", bundleOf("BUNDLE_QUANTITY_RESULT" to quantity))
			},
		)
	}

	/**
	 * Follows shouldSendResultToPdp and decides whether the graph enables the validate-quantity
	 * action.
	 */
	val isSubmittable: Boolean
		get() = args.shouldSendResultToPdp
}
