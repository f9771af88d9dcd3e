/*
 * Renders the search screen body as one lazy list whose content is chosen from the state: history
 * chips when showHistory is set, otherwise a disambiguation view when disambiguation results
 * exist, otherwise the result list of section headers and suggestions. User actions go out through
 * the callback parameters, and the composable keeps no selection state of its own. Focus, and with
 * it the keyboard, is cleared when the list scrolls and shortly after disambiguation results
 * arrive. A DisambiguationAdapter is kept across recompositions, refreshed with the current
 * results on each pass, and attached to a classic Android view hosted inside the list.
 */
package com.seltaro.galbeza.scanner.search.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.theme.fontSize14
import com.seltaro.galbeza.scanner.search.desambiguation.DisambiguationAdapter
import com.seltaro.galbeza.scanner.search.desambiguation.DisambiguationView
import com.seltaro.galbeza.tech.database.model.dao.SearchHistory
import kotlinx.coroutines.delay
import searchitems.SearchItem
import searchitems.SearchListItem
import app.di.StringResources

/**
 * Every parameter has a default, so the preview at the end can call this with no arguments and get
 * an empty SearchContentViewState.
 */
@OptIn(ExperimentalLayoutApi::class)
@SuppressLint("CheckResult")
@Composable
fun SearchContentView(
    modifier: Modifier = Modifier,
    state: SearchContentViewState = SearchContentViewState(),
    onHistoryClicked: (SearchHistory) -> Unit = {},
    onClearClicked: () -> Unit = {},
    onSearchItemClicked: (SearchItem) -> Unit = {},
    onDisambiguationItemClicked: (SearchItem) -> Unit = {},
) {

    // Read during composition so the remembered scroll connection and the launched effect below
    // can both capture it.
    val focusManager = LocalFocusManager.current

    // Drops the focus (and the keyboard) as soon as the list is scrolled.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                focusManager.clearFocus()
                // Returning Offset.Zero consumes none of the scroll, so the list still scrolls by
                // the full amount. Focus is cleared on every pre-scroll delta, and repeating the
                // call on an already cleared focus only clears it again.
                return Offset.Zero
            }
        }
    }

    // Remembered with no keys, so the adapter and its click lambda are built once. The lambda
    // calls the onDisambiguationItemClicked that was passed on the first composition.
    val disambiguationAdapter = remember {
        DisambiguationAdapter(
            { onDisambiguationItemClicked(it) }
        )
    }

    // Runs on every composition, not inside an effect, so the adapter receives the current results
    // even while history or plain results are shown. Reading .value here also subscribes this
    // composable to changes in the list.
    disambiguationAdapter.update(state.disambiguationResults.value)

    // Keyed on the results list. When a new list arrives, the previous coroutine is cancelled and
    // a new one starts. For example, two non-empty lists arriving 50 ms apart clear focus only
    // once, 100 ms after the second list.
    LaunchedEffect(state.disambiguationResults.value) {
        if (state.disambiguationResults.value.isNotEmpty()) {
            delay(100)
            focusManager.clearFocus()
        }
    }


    // The nestedScroll modifier is placed on the LazyColumn itself, so the connection above sees
    // the list's own scroll deltas.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(nestedScrollConnection)
    ) {

        // History takes precedence over every other branch. If history is shown but empty, the
        // list holds only the trailing spacer.
        if (state.showHistory.value) {
            if (state.history.value.isNotEmpty()) {
                item {
                    Row(
                        modifier = Modifier.padding(SpacingScale.dp16),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = stringResource(StringResources.searchHistoryTitle),
                            style = ADSTypography.typography.textStyle.copy(
                                fontSize = FontSizes.headerSize,
                                fontWeight = FontWeight.Bold
                            )
                        )
                        // The weighted spacer takes up all the free width, so the title sits at
                        // the start and the clear action sits at the far end of the row.
                        Spacer(modifier = Modifier.weight(1f))

                        Text(
                            text = stringResource(StringResources.clearSearchHistory),
                            modifier = Modifier.clickable { onClearClicked() },
                            style = ADSTypography.typography.textStyle.copy(
                                color = ColorPalettes.greenPalette().actionColor(),
                                fontSize = FontSizes.actionSize,
                                fontWeight = FontWeight.Normal
                            )
                        )
                    }
                }
                item {
                    // With maxItemsInEachRow set to Int.MAX_VALUE, rows break only when the width
                    // runs out. All chips live in this one lazy item, so they are composed
                    // together rather than lazily.
                    FlowRow(
                        modifier = Modifier.padding(horizontal = SpacingScale.dp16),
                        horizontalArrangement = Arrangement.Start,
                        verticalArrangement = Arrangement.Top,
                        maxItemsInEachRow = Int.MAX_VALUE
                    ) {


                        // Each history entry becomes a pill-shaped button, because
                        // RoundedCornerShape(50) means corners at 50 percent of the height. Its
                        // label is limited to one line.
                        state.history.value.forEach { history ->
                            OutlinedButton(
                                onClick = { onHistoryClicked(history) },
                                modifier = Modifier.padding(end = SpacingScale.dp8),
                                shape = RoundedCornerShape(50),
                                colors = ButtonDefaults.outlinedButtonColors(
                                    contentColor = ColorPalettes.neutralPalette().contentColor()
                                ),
                                border = BorderStroke(
                                    1.dp, ColorPalettes.neutralPalette().borderColor()
                                )
                            ) {
                                Text(
                                    text = history.label,
                                    maxLines = 1,
                                    style = ADSTypography.typography.textStyle.copy(
                                        fontSize = fontSize14,
                                        fontWeight = FontWeight.Normal
                                    )
                                )
                            }
                        }

                    }
                }
            }
        } else {
            // When history is hidden, disambiguation results replace the normal results entirely
            // while the list is non-empty.
            if (state.disambiguationResults.value.isNotEmpty()) {
                item {
                    AndroidView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(SpacingScale.dp16),
                        factory = { context -> DisambiguationView(context) },
                        update = { view ->
                            view.setAdapter(disambiguationAdapter)
                        }
                    )
                }
            } else {
                // Emits one lazy item per result entry. No keys are given, so items are identified
                // by their position in the list.
                state.results.value.forEach { item ->
                    when (item) {
                        is SearchListItem.SectionHeader -> {
                            item {
                                Text(
                                    text = item.title,
                                    fontSize = FontSizes.headerSize,
                                    fontWeight = FontWeight.Bold,
                                    modifier = Modifier.padding(SpacingScale.dp16)
                                )
                            }
                        }

                        is SearchListItem.SearchSuggestion -> {
                            item {
                                // Remembered inside the item, so each suggestion row keeps its own
                                // interaction source for the ripple across recompositions.
                                val interactionSource = remember { MutableInteractionSource() }
                                Box(
                                    modifier = Modifier
                                        .clickable(
                                            interactionSource = interactionSource,
                                            indication = ripple(
                                                color = ColorPalettes.neutralPalette().borderColor()
                                            ),
                                            onClick = {
                                                onSearchItemClicked(item.navigation)
                                            }
                                        )
                                        .fillMaxWidth(),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    // The 16 dp padding around the text also sets the row's
                                    // height, because the Box has no padding of its own.
                                    Text(
                                        text = item.label,
                                        color = ColorPalettes.neutralPalette().textColor(),
                                        fontSize = FontSizes.itemSize,
                                        fontWeight = FontWeight.Normal,
                                        modifier = Modifier.padding(SpacingScale.dp16)
                                    )

                                    // Aligned to the bottom centre of the Box, the divider is
                                    // drawn over the lower padding of the text rather than below
                                    // it, so it adds no height. Its horizontal padding indents it
                                    // 16 dp from each edge.
                                    HorizontalDivider(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(horizontal = SpacingScale.dp16)
                                            .height(SpacingScale.dp1)
                                            .align(Alignment.BottomCenter),
                                        color = ColorPalettes.neutralPalette().dividerColor()
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // Trailing space at the end of the list.
        item {
            // This item is emitted after every branch, including an empty history, so the list
            // never contains zero items.
            Spacer(modifier = Modifier.height(SpacingScale.dp16))
        }
    }
}


/**
 * Renders the default empty state.
 */
@Preview(showBackground = true)
@Composable
fun SearchViewPreview() {
    SearchContentView()
}
