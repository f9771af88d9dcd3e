/*
 * Shows the floor tile laying-type selector as one lazy list item, passing the current layingType
 * from the shared calculator state and forwarding each selection unchanged to the supplied
 * callback.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.tile.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.calculators.features.FloorTileInstallationType
import com.seltaro.galbeza.calculator.fragments.calculator.tile.CalculatorFloorTileState

/**
 * # TYPE D'INSTALLATION
 * ### Composition
 * Sélecteur du type de pose
 */
internal class InstallationTypeItemContent(
    private val state: CalculatorFloorTileState,
    private val onInstallationTypeChanged: (FloorTileInstallationType) -> Unit,
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun LazyItemScope.invoke() {
        // Nothing here stores the new choice; the selector keeps showing state.layingType until
        // whoever owns the state updates it in response to the callback.
        FloorTileLayingTypeSelector(
            modifier = Modifier
                .padding(horizontal = SpacingScale.dp16)
                .animateItemPlacement(),
            installationType = state.layingType,
            onInstallationTypeChanged = onInstallationTypeChanged,
        )
    }
}
