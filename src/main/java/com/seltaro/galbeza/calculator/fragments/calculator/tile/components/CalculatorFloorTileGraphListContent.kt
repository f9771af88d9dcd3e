/*
 * Builds the floor tile calculator screen by being applied to a LazyListScope. Each call adds a
 * title, the room dimension inputs, the installation type choice, the tile dimension inputs and
 * the action buttons as separate list items, with dividers between them. Each section is delegated
 * to its own item-content object, which receives the shared state together with the validation
 * states and change callbacks passed into the constructor. A results item is appended only when
 * the state carries results. Its package count row and quantity validation button require both a
 * constructor flag and a non-null package count.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.tile.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Divider
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.calculators.features.FloorTileInstallationType
import com.garleno.calculators.utils.round
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import app.calculator.di.ResourceIds
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculatorDivider
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculatorResult
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculatorTitle
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.ResultItem
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.ResultItemStyle
import com.seltaro.galbeza.calculator.fragments.calculator.tile.CalculatorFloorTileState
import com.seltaro.galbeza.tech.core.extensions.formatNumber
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import kotlinx.coroutines.CoroutineScope
import resources.Strings

/**
 * LazyColumn content for the calculator graph.
 * Contains: header, room size inputs, installation type, tile size inputs, actions, results.
 */
internal class CalculatorFloorTileGraphListContent(
    private val state: CalculatorFloorTileState,
    private val isValidateQuanityEnabled: Boolean,
    private val roomLengthValidations: State<List<ValidationInfo>>,
    private val roomWidthValidations: State<List<ValidationInfo>>,
    private val onRoomLengthChanged: (String) -> Unit,
    private val onRoomWidthChanged: (String) -> Unit,
    private val onInstallationTypeChanged: (FloorTileInstallationType) -> Unit,
    private val tileWidthValidations: State<List<ValidationInfo>>,
    private val tileLengthValidations: State<List<ValidationInfo>>,
    private val onTileLengthChanged: (String) -> Unit,
    private val onTileWidthChanged: (String) -> Unit,
    private val submitEnabled: State<Boolean>,
    private val resetEnabled: State<Boolean>,
    private val onCalculateClick: () -> Unit,
    private val onReset: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val onSaveClick: () -> Unit,
    private val onValidateQuantityClick: (Int) -> Unit,
) : (androidx.compose.foundation.lazy.LazyListScope) -> kotlin.Unit {
    /**
     * Items are added in the order they appear on screen, and the results item depends on
     * state.results as read during this call. So results only appear or disappear when the list
     * content is invoked again with new state.
     */
    override fun invoke(lazyColumn: androidx.compose.foundation.lazy.LazyListScope) {
        lazyColumn.item { CalculatorTitle(stringResource(ResourceIds.floorTileTitle)) }
        lazyColumn.item {
            // The section object is built inside the item's composable lambda, and its invoke is
            // called with that object as receiver. Its inputs therefore come from this class's
            // current constructor values.
            with(RoomDimensionsItemContent(
                state = state,
                roomLengthValidations = roomLengthValidations,
                roomWidthValidations = roomWidthValidations,
                onRoomLengthChanged = onRoomLengthChanged,
                onRoomWidthChanged = onRoomWidthChanged
            )) { invoke() }
        }
        lazyColumn.item { CalculatorDivider() }
        lazyColumn.item {
            with(InstallationTypeItemContent(
                state = state,
                onInstallationTypeChanged = onInstallationTypeChanged
            )) { invoke() }
        }
        lazyColumn.item { CalculatorDivider() }
        lazyColumn.item {
            with(TileDimensionsItemContent(
                state = state,
                tileWidthValidations = tileWidthValidations,
                tileLengthValidations = tileLengthValidations,
                onTileLengthChanged = onTileLengthChanged,
                onTileWidthChanged = onTileWidthChanged
            )) { invoke() }
        }
        lazyColumn.item { CalculatorDivider() }
        lazyColumn.item { CalculatorDivider() }
        lazyColumn.item {
            // Only the actions section receives the coroutine scope and lazy list state; no other
            // section here is given them.
            with(ActionsItemContent(
                submitEnabled = submitEnabled,
                resetEnabled = resetEnabled,
                onCalculateClick = onCalculateClick,
                onReset = onReset,
                coroutineScope = coroutineScope,
                lazyListState = lazyListState
            )) { invoke() }
        }

        // Results are only listed once a calculation has produced them
        if (state.results != null) {
            // The flag and the package count must both hold. For example, a true flag with a
            // package count of 12 enables the button. A true flag with a null package count
            // disables it, and the package row is left out as well.
            val isValidateQuanityButtonEnabled =
                isValidateQuanityEnabled && state.results.packageCount.isNotNull()
            lazyColumn.item {
                // Area is rounded to one decimal before formatting and gets the square meter unit,
                // so 12.345 becomes 12.3. A null area or tile count still shows its row, with an
                // empty value. The list is mutable so the package row can be appended below.
                val resultItems = mutableListOf(
                    ResultItem(
                        stringResource(Strings.resultArea),
                        state.results.area?.let { "${it.round(1).formatNumber()} ${stringResource(Strings.squareMeterUnit)}" } ?: "",
                        ResultItemStyle.Regular
                    ),
                    ResultItem(
                        stringResource(Strings.resultTileCount),
                        state.results.tileCount?.formatNumber() ?: "",
                        ResultItemStyle.Regular
                    )
                )
                // When present, the package row always comes last and is the only row styled as
                // highlighted.
                if (isValidateQuanityButtonEnabled) {
                    resultItems.add(
                        ResultItem(
                            stringResource(Strings.resultPackageCount),
                            state.results.packageCount?.formatNumber() ?: "",
                            ResultItemStyle.Highlighted
                        )
                    )
                }
                // fillParentMaxWidth comes from the lazy item scope, so the column spans the
                // list's width rather than its own content.
                Column(
                    modifier = Modifier.fillParentMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(SpacingScale.itemSpacing)
                ) {
                    Divider(color = ColorPalettes.palette.dividerColor)
                    // The click lambda reads packageCount again at click time and does nothing if
                    // it is null. The button is enabled only when packageCount was non-null during
                    // this call.
                    CalculatorResult(
                        Modifier.padding(horizontal = SpacingScale.contentPadding),
                        resultItems,
                        onSaveClick,
                        isValidateQuanityButtonEnabled,
                        { state.results.packageCount?.let { onValidateQuantityClick(it) } }
                    )
                }
            }
        }
    }
}
