/*
 * Builds the item list for the parquet calculator screen as an extension lambda on LazyListScope,
 * so the caller decides where the items are placed. The items come in a fixed order: title, room
 * dimensions, laying type and parquet dimensions, each split by dividers, then a description, a
 * divider and the action buttons. A results block is added last, and only when the state holds
 * results. Input items get their validation State objects and change callbacks passed straight
 * through, and each one is drawn by calling Content() on its item-content object.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.parquet.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import app.calculator.di.ResourceIds
import com.garleno.calculators.features.ParquetLayingType
import com.garleno.calculators.utils.round
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculatorResult
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.ResultItem
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.ResultItemStyle
import com.seltaro.galbeza.calculator.fragments.calculator.parquet.CalculatorParquetState
import com.seltaro.galbeza.tech.core.extensions.formatNumber
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import kotlinx.coroutines.CoroutineScope

/**
 * Nothing is emitted when this is called; the returned lambda captures every argument and adds
 * items each time the list runs it. The opt-in covers animateItemPlacement, which is used by the
 * results item. The coroutine scope and list state are used only by the actions item.
 */
@OptIn(ExperimentalFoundationApi::class)
fun CalculatorParquetGraphLazyListContent(
	state: CalculatorParquetState,
	roomLengthValidations: State<List<ValidationInfo>>,
	roomWidthValidations: State<List<ValidationInfo>>,
	onRoomLengthChanged: (String) -> Unit,
	onRoomWidthChanged: (String) -> Unit,
	onLayingTypeChanged: (ParquetLayingType) -> Unit,
	capacityOfTheBundleValidations: State<List<ValidationInfo>>,
	bladeWidthValidations: State<List<ValidationInfo>>,
	bladeLengthValidations: State<List<ValidationInfo>>,
	onCapacityOfTheBundleChanged: (String) -> Unit,
	onBladeLengthChanged: (String) -> Unit,
	onBladeWidthChanged: (String) -> Unit,
	submitEnabled: State<Boolean>,
	resetEnabled: State<Boolean>,
	onCalculateClick: () -> Unit,
	onReset: () -> Unit,
	coroutineScope: CoroutineScope,
	lazyListState: LazyListState,
	onSaveClick: () -> Unit,
	isValidateQuanityEnabled: Boolean,
	onValidateQuantityClick: (Int) -> Unit,
): LazyListScope.() -> Unit = {
	item(content = ComposableSingletonsCalculatorParquetGraphKt.graphTitleLambda)
	item { RoomDimensionsItemContent(state, roomLengthValidations, roomWidthValidations, onRoomLengthChanged, onRoomWidthChanged).run { Content() } }
	item(content = ComposableSingletonsCalculatorParquetGraphKt.graphFirstDividerLambda)
	item { LayingTypeItemContent(state = state, onLayingTypeChanged = onLayingTypeChanged).run { Content() } }
	item(content = ComposableSingletonsCalculatorParquetGraphKt.graphSecondDividerLambda)
	item { ParquetDimensionsItemContent(state, capacityOfTheBundleValidations, bladeWidthValidations, bladeLengthValidations, onCapacityOfTheBundleChanged, onBladeLengthChanged, onBladeWidthChanged).run { Content() } }
	item(content = ComposableSingletonsCalculatorParquetGraphKt.graphDescriptionLambda)
	item(content = ComposableSingletonsCalculatorParquetGraphKt.graphThirdDividerLambda)
	item { ActionsItemContent(submitEnabled, resetEnabled, onCalculateClick, onReset, coroutineScope, lazyListState).run { Content() } }
	if (state.results.isNotNull()) {
		// The state is read when the lambda runs, so the results item shows up only after a
		// calculation has filled state.results. It goes away again when the results become null on
		// a later run.
		item {
			// animateItemPlacement animates this item when it enters the list or changes position.
			// The spacing puts 40 dp between the divider and the result card.
			Column(
				modifier = Modifier
					.animateItemPlacement(),
				verticalArrangement = Arrangement.spacedBy(SpacingScale.dp40),
			) {

				// The divider uses the neutral palette's divider colour, which keeps the results
				// visually apart from the action buttons above.
				HorizontalDivider(
					color = ColorPalettes.neutralPalette().dividerColor()
				)

				// The area passes through round(1) and formatNumber() and is then followed by the
				// area unit. The blade and bundle counts are formatted, and each becomes an empty
				// string when missing. Only the bundle count uses the highlighted style. The
				// validate-quantity callback gets the bundle count, or 0 when no count exists.
				CalculatorResult(
					modifier = Modifier.padding(horizontal = SpacingScale.dp12),
					listOf(
						ResultItem(
							label = stringResource(id = ResourceIds.resultAreaLabel),
							value = "${
								state.results?.area?.round(1)?.formatNumber()
							} ${stringResource(id = ResourceIds.areaUnit)}",
							style = ResultItemStyle.Regular,
						),
						ResultItem(
							label = stringResource(id = ResourceIds.resultBladeCountLabel),
							value = state.results?.bladeCount?.formatNumber() ?: "",
							style = ResultItemStyle.Regular,
						),
						ResultItem(
							label = stringResource(id = ResourceIds.resultBunchCountLabel),
							value = state.results?.buncheCount?.formatNumber() ?: "",
							style = ResultItemStyle.Highlighted,
						),
					),
					onSaveClick = onSaveClick,
					isValidateQuanityEnabled = isValidateQuanityEnabled,
					onValidateQuantityClick = { onValidateQuantityClick(state.results?.buncheCount ?: 0) },
				)
			}
		}
	}
}
