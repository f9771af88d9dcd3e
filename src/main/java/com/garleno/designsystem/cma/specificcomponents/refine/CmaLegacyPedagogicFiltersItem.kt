/*
 * Renders one pedagogic filter as a refine item with its description always shown, and sends the
 * filter's href URI to the callback when it is tapped.
 */
package com.garleno.designsystem.cma.specificcomponents.refine

import androidx.compose.runtime.Composable
import java.net.URI
import ui.cma.models.CmaPedagogicFilterUi

@Composable
fun CmaLegacyPedagogicFiltersItem(
    filter: CmaPedagogicFilterUi,
    onChangePedagogicFilters: (URI) -> Unit
) {
    CmaRefineItem(
        label = filter.label,
        media = filter.media,
        description = filter.description,
        showDescription = true,
        selected = filter.selected,
        onClick = {
            onChangePedagogicFilters(
                filter.href
            )
        }
    )
}
