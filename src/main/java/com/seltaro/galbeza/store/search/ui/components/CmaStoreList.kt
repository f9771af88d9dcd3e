/*
 * Renders store search results from a StoreSearchState, either as an empty screen that offers
 * geolocation or as a lazy column. The column holds an optional pinned store, a results header,
 * the remaining results and a loading footer. The component keeps no state of its own: scroll
 * position comes in through lazyListState. Every user action goes out through the callbacks, so
 * the caller decides what selecting a store, opening its details or loading more does.
 */
package com.seltaro.galbeza.store.search.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import app.inject2.DrawableIds
import app.inject2.StringIds
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicTextButton
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.store.search.SearchOrigin
import com.seltaro.galbeza.store.search.StoreSearchState
import com.seltaro.galbeza.store.ui.CmaStoreItem

/**
 * Every parameter has a default, so the list can be called with no arguments, as the preview does.
 */
@Composable
fun CmaStoreList(
    modifier: Modifier = Modifier,
    state: StoreSearchState = StoreSearchState(),
    lazyListState: LazyListState = rememberLazyListState(),
    shouldShowDetailsLink: Boolean = true,
    onStoreSelected: (Store) -> Unit = {},
    onStoreDetailsSelected: (Store) -> Unit = {},
    onGeolocActivate: () -> Unit = {},
    loadNextItems: () -> Unit = {},
) {
    Box(modifier = modifier) {
        // Only searchStores is checked, so a previous selection or context store alone still shows
        // the empty screen.
        if (state.searchStores.isEmpty()) {
            CmaStoreSearchEmptyScreen(
                onGeolocActivate = onGeolocActivate,
                isMyLocationEnabled = state.isMyLocationEnabled,
            )
        } else {
            // previousSelection wins over contextStore; when both are null, no pinned section is
            // drawn.
            val selectedStore = state.previousSelection ?: state.contextStore
            LazyColumn(
                contentPadding = PaddingValues(SpacingScale.dp16),
                state = lazyListState,
            ) {
                if (selectedStore != null) {
                    item {
                        // The comparison uses equality against previousSelection first, so a store
                        // equal to both gets the previous-selection title.
                        val textHeader = when (selectedStore) {
                            state.previousSelection ->
                                stringResource(id = StringIds.previousSelectionTitle)
                            state.contextStore ->
                                stringResource(id = StringIds.contextStoreTitle)
                            else -> ""
                        }
                        Text(
                            text = textHeader,
                            modifier = Modifier.padding(top = SpacingScale.dp16),
                            fontSize = SpScale.sp16,
                            fontWeight = FontWeight.Normal
                        )
                    }
                    item {
                        CmaStoreItem(
                            storeUi = selectedStore,
                            isSelected = true,
                            shouldShowDistance = state.searchOrigin != SearchOrigin.ContextStore,
                            shouldShowDetailsLink = shouldShowDetailsLink,
                            onStoreDetailsSelected = onStoreDetailsSelected,
                            onClicked = onStoreSelected
                        )
                    }
                }
                item { CmaStoreHeader(textHeader = StringIds.searchResultsTitle) }
                // The selected store is already shown above, so it is left out of the list.
                val shownSearchStores =
                    state.searchStores.filterNot { it.value.id == selectedStore?.value?.id }
                // The row count comes from the filtered list: five search stores with one sharing
                // the pinned store's id give four rows. With no pinned store, each id is compared
                // against null.
                items(shownSearchStores.size,
                ) { index ->
                    CmaStoreItem(
                        storeUi = shownSearchStores[index],
                        shouldShowDetailsLink = shouldShowDetailsLink,
                        onStoreDetailsSelected = onStoreDetailsSelected,
                        onClicked = onStoreSelected
                    )
                    // A divider follows every result row, including the last one before the
                    // footer.
                    Divider()
                }
                item {
                    // This when has no else branch. If fetching, a spinner shows even when
                    // hasReachedEnd is true. If not fetching and not at the end, the button shows.
                    // If not fetching and at the end, the footer item is empty.
                    when {
                        state.isFetchingStores -> {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(SpacingScale.dp16),
                                horizontalArrangement = Arrangement.Center,
                            ) {
                                CircularProgressIndicator()
                            }
                        }
                        !state.hasReachedEnd -> {
                            // The button only calls loadNextItems. It is replaced by the spinner
                            // only once the caller's state reports isFetchingStores, so repeated
                            // taps reach the caller until then.
                            MozaicTextButton(
                                modifier = Modifier
                                    .padding(SpacingScale.dp16)
                                    .fillMaxWidth(),
                                color = ColorPalettes.neutralPalette().contentColor(),
                                iconSettings = IconSettings(
                                    endIconRes = DrawableIds.loadMoreIcon,
                                    tint = ColorPalettes.neutralPalette().contentColor(),
                                ),
                                text = stringResource(id = StringIds.loadMoreStores),
                                onClick = { loadNextItems() },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders with every default argument, so what appears depends on what a default StoreSearchState
 * holds.
 */
@Composable
@Preview
fun CmaStoreListPreview() {
    CmaStoreList()
}
