/*
 * Lays out a pedagogic filter section: an optional title row with a reset button, then a
 * horizontally scrolling row of filter items. Resetting and tapping a filter both go out through
 * the single onChangePedagogicFilters callback as a URI, so the caller decides what to load next.
 * The composable keeps no state of its own and redraws from the list it is given.
 */
package com.garleno.designsystem.cma.specificcomponents.refine

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicTextButton
import java.net.URI
import resources.CmaStrings
import ui.cma.models.CmaPedagogicFilterUi

@Composable
fun CmaPedagogicFilters(
    label: String?,
    resetUri: String?,
    pedagogicFilters: List<CmaPedagogicFilterUi>,
    onChangePedagogicFilters: (URI) -> Unit
) {

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When label is null the whole header row is skipped, including the reset button, so no
        // reset is offered without a title even if filters are selected.
        label?.let { refineLabel ->
            Row(
                modifier = Modifier.padding(horizontal = SpacingScale.dp16),
                horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    modifier = Modifier.weight(1f),
                    style = ADSTypography.typography.title,
                    text = refineLabel
                )


                // Reset shows only when at least one filter is selected; an empty list gives
                // false.
                val isRemoveFiltersVisible = pedagogicFilters.any { it.selected }

                if (isRemoveFiltersVisible) {
                    // If resetUri is null the button still shows but tapping it does nothing; a
                    // string that is not a valid URI makes the URI constructor throw on click.
                    MozaicTextButton(
                        text = stringResource(CmaStrings.resetFilters),
                        onClick = { resetUri?.let { onChangePedagogicFilters(URI(it)) } },
                    )
                }

            }
        }
        LazyRow(
            modifier = Modifier.padding(top = SpacingScale.dp16, bottom = SpacingScale.dp24),
            contentPadding = PaddingValues(horizontal = SpacingScale.dp16),
            horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
        ) {

            // Items are built by index with no key and one shared null content type, so each slot
            // is matched to its filter by position.
            items(
                count = pedagogicFilters.count(),
                contentType = { null },
                itemContent = { index ->
                    CmaLegacyPedagogicFiltersItem(
                        filter = pedagogicFilters[index],
                        onChangePedagogicFilters = onChangePedagogicFilters
                    )
                },
            )
        }
    }
}
