/*
 * Shows a category grid or a search content view, switching between them according to the view
 * model's isSearchActive flag. A transition on that flag animates a vertical offset of the
 * Scaffold. The top bar holds the search field, plus a scan button when scanning is enabled and
 * search is inactive. Screen data is read from viewModel.state and user actions are passed back
 * through the view model's callback properties. The grid's scroll request is cleared by setting
 * scrollToIndex back to null once scrolling finishes.
 */
package com.seltaro.galbeza.scanner.search.compose

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateInt
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.SmallSpacings
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaIcon
import com.garleno.designsystem.cma.compose.conditional
import com.seltaro.galbeza.scanner.search.compose.model.SearchScreenViewModel

/**
 * Callers normally pass a view model; the default constructor exists so the composable can be
 * called without arguments, as the preview does.
 */
@Composable
fun CategoryScreen(
    modifier: Modifier = Modifier,
    viewModel: SearchScreenViewModel = SearchScreenViewModel(),
) {
    Column(modifier = modifier.background(ColorPalettes.cmaColors.backgroundColor)) {
        // Reading isSearchActive.value during composition subscribes this scope, so a flag change
        // recomposes the screen and retargets the transition.
        val transition = updateTransition(viewModel.state.isSearchActive.value, label = "transitionAnimation")
        // IntOffset works in pixels, so the 8dp spacing step is converted with the current
        // density; at density 2 it becomes 16px and the offset animates between 0 and -16.
        val offsetPx = with(LocalDensity.current) { SpacingScale.dp8.roundToPx() }
        // Shifts the scaffold up by one spacing step while the search is active
        val offset by transition.animateInt(
            transitionSpec = { spring(stiffness = 400f) },
            label = "offsetAnimation"
        ) { if (it) -offsetPx else 0 }
        fadeIn()

        Scaffold(
            modifier = Modifier
                .offset {
                    // Reading the animated offset inside the lambda defers the state read to
                    // placement, so each animation frame moves the scaffold without recomposing
                    // it.
                    IntOffset(
                        0,
                        offset,
                    )
                },
            topBar = {
                var text by remember {
                    // Remembered without a key, so text takes the query value only on first
                    // composition; afterwards the local text is the field's source and is updated
                    // before each change is forwarded to the view model.
                    mutableStateOf(viewModel.state.query.value)
                }
                val isSearchActive by remember(viewModel.state.isSearchActive.value) {
                    // Mirrors the view model flag as a local state so the top bar can branch on it
                    // without repeating the lookup.
                    derivedStateOf { viewModel.state.isSearchActive.value }
                }
                Surface(
                    shadowElevation = if (isSearchActive) {
                        // The top bar drops its shadow while searching and uses a 4dp elevation
                        // otherwise.
                        0.dp
                    } else {
                        SmallSpacings.dp4
                    },
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // weight(1f) lets the search box take all width the scan button leaves
                        // over; the vertical padding applies only while search is inactive.
                        Box(
                            modifier = Modifier
                                .conditional(!isSearchActive) {
                                    padding(vertical = SpacingScale.dp8)
                                }
                                .weight(1f),
                        ) {
                            // The isSearchActive state object itself is passed, not its current
                            // value, so the search view can read it on its own.
                            CmaSearchView(
                                text = text,
                                isSearchActive = viewModel.state.isSearchActive,
                                onFocusChanged = viewModel.onFocusChanged,
                                onTextChange = {
                                    text = it
                                    viewModel.onTextChange(it)
                                },
                                submitSearch = viewModel.submitSearch,
                            )
                        }
                        // The scan button appears only when scanning is enabled and the search is
                        // not active, so the search field gets the whole row while searching.
                        if (viewModel.state.scanEnabled.value && !isSearchActive) {
                            IconButton(
                                modifier = Modifier
                                    .padding(end = SpacingScale.dp16)
                                    .size(SpacingScale.dp56)
                                    .clip(RoundedCornerShape(CompactSpacings.dp4))
                                    .background(ColorPalettes.cmaColors.primary),
                                onClick = viewModel.onScanClicked,
                                content = {
                                    CmaIcon(
                                        asset = "icon_meteor_outline_hoa_camera",
                                        contentDescription = "Logo",
                                    )
                                }
                            )
                        }
                    }
                }
            },
        ) { paddingValues ->
            Crossfade(
                targetState = viewModel.state.isSearchActive.value,
                modifier = Modifier.padding(paddingValues),
                label = "",
            ) { searchActive ->
                if (searchActive) {
                    // While search is active the crossfade shows history, search results and
                    // disambiguation entries, each with its own callback.
                    SearchContentView(
                        state = viewModel.state.searchContentViewState,
                        onHistoryClicked = viewModel.onHistoryClicked,
                        onClearClicked = viewModel.onClearClicked,
                        onSearchItemClicked = viewModel.onSearchItemClicked,
                        onDisambiguationItemClicked = viewModel.onDisambiguationItemClicked,
                    )
                } else {
                    // When onScrollFinished runs, scrollToIndex is set back to null, so the next
                    // recomposition passes no pending scroll target to the grid.
                    NodeGrid(
                        onClick = viewModel.onNodeClicked,
                        data = viewModel.state.nodes.value,
                        scrollToIndex = viewModel.state.scrollToIndex.value,
                        onScrollFinished = {
                            viewModel.state.scrollToIndex.value = null
                        },
                    )
                }
            }
        }
    }
}

@Composable
fun CategoryScreenPreview() {
    // Renders the screen with the default view model.
    CategoryScreen()
}
