/*
 * Renders the calculate and reset buttons as one animated lazy-list item. The two enabled flags
 * are read from Compose state, and the reset callback is wrapped so that resetting also scrolls
 * the list back to its first item.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.pump.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculatorBottomActions
import app.calculator.di.ResourceIds

/**
 * Elemento de la lista con los botones de calcular y restablecer.
 */
internal class ActionsItemContent(
    private val submitEnabled: androidx.compose.runtime.State<Boolean>,
    private val resetEnabled: androidx.compose.runtime.State<Boolean>,
    private val onCalculateClick: () -> Unit,
    private val onReset: () -> Unit,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val lazyListState: LazyListState,
) {
    /**
     * The opt-in is needed because animateItemPlacement is marked experimental in Compose
     * foundation.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun invoke(item: LazyItemScope) {
        // animateItemPlacement is only available with a LazyItemScope receiver, so the modifier is
        // built inside with(item).
        val modifier = with(item) {
            Modifier.padding(horizontal = SpacingScale.dp16).animateItemPlacement()
        }
        // Reading the two State values here makes this item recompose whenever either flag
        // changes. A reset click runs onReset first, then launches the scroll in coroutineScope.
        CalculatorBottomActions(
            modifier = modifier,
            isCalculateEnabled = submitEnabled.value,
            isResetEnabled = resetEnabled.value,
            onCalculateClick = onCalculateClick,
            onReset = ResetAndScrollToTop(
                onReset,
                coroutineScope,
                lazyListState
            ),
            firstButtonText = stringResource(ResourceIds.calculateButtonText),
        )
    }

}
