/*
 * Builds the offers detail screen: a scaffold with a title and back action around a column that
 * shows either the standard or the refurbished offers. The selected tab is remembered Compose
 * state kept inside the column and seeded from whether standard offers exist. A tab row with
 * plural counts and a divider appear only when both lists have offers. Each list is drawn by
 * OffersDetailTab.
 */
package com.seltaro.galbeza.productpage.fragments.offers.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark

import app.di.StringResources
import app.di.StyleResources

import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.designsystem.cma.compose.CmaDivider
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme

@Composable
fun OffersDetailScreen(state: OffersDetailState, onBackClick: () -> Unit) {
    BaseScaffold(
        stringResource(StringResources.offers_detail_title),
        onBackClick = onBackClick
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Start on the refurbished tab when there are no standard offers
            var tabIndex by remember { mutableStateOf(if (state.standardOffersState.offers.isEmpty()) 1 else 0) }

            // With only one list populated, no tabs are drawn and only the seeded tab shows. For
            // example, 0 standard and 3 refurbished offers gives tabIndex 1 and just the
            // refurbished list. With both lists empty, tabIndex is still 1 and the empty
            // refurbished tab shows.
            if (state.refurbishedOffersState.offers.isNotEmpty() && state.standardOffersState.offers.isNotEmpty()) {
                // The title order must match the indices used below: 0 for standard and 1 for
                // refurbished. The count is passed twice, once to pick the plural form and once as
                // the format argument. So 3 offers selects the form for 3 and inserts 3.
                val tabTitles = listOf(
                    pluralStringResource(
                        StyleResources.standard_offers_tab,
                        state.standardOffersState.offers.size,
                        state.standardOffersState.offers.size
                    ),
                    pluralStringResource(
                        StyleResources.refurbished_offers_tab,
                        state.refurbishedOffersState.offers.size,
                        state.refurbishedOffersState.offers.size
                    ),
                )
                // Menu buttons
                TabRow(
                    selectedTabIndex = tabIndex,
                    modifier = Modifier.padding(top = SpacingScale.dp8),
                    containerColor = Color.White,
                    contentColor = ColorPalettes.greenPalette().accentColor(),
                ) {
                    // Clicking a tab stores its index in tabIndex, which recomposes the column
                    // with that tab's list.
                    tabTitles.forEachIndexed { index, title ->
                        Tab(
                            selected = tabIndex == index,
                            onClick = { tabIndex = index },
                            text = { Text(text = title) },
                            selectedContentColor = ColorPalettes.greenPalette().accentColor(),
                            unselectedContentColor = ColorPalettes.neutralPalette().mutedColor()
                        )
                    }
                }
                // HorizontalDivider
                CmaDivider(
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            // Because remember has no key, the seeded index is kept across recompositions even if
            // the offer lists change later. Only tab clicks move it.
            when (tabIndex) {
                0 -> OffersDetailTab(state.standardOffersState)
                1 -> OffersDetailTab(state.refurbishedOffersState)
            }
        }
    }
}

// Sample tabs of the preview: a header without data and no offers.
private val mockStandardOffersState = OffersTabState(OffersDetailHeaderState(null, null, null, null, null), emptyList(), {}, {}, {}, {})
/**
 * Both preview tabs share one object with no offers, so the preview opens on index 1 with no tab
 * row.
 */
private val mockRefurbishedOffersState = mockStandardOffersState

@PreviewLightDark
@Composable
fun OffersDetailScreenPreview() {
    LMTheme {
        OffersDetailScreen(OffersDetailState(mockStandardOffersState, mockRefurbishedOffersState)) {

        }
    }
}
