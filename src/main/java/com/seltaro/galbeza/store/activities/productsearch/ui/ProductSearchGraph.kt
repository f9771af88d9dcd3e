/*
 * Builds the product search screen from a ProductSearchState and a set of event callbacks, plus
 * two previews and helpers for sample lists. A Scaffold puts ProductSearchTopBar, which gets the
 * search callbacks, above a Crossfade that animates whenever state.apiState changes. One apiState
 * case shows a centered progress indicator, and any other case shows the empty view or the result
 * list, with an optional error alert. The screen holds no state of its own, so every change comes
 * from the caller passing a new state.
 */
package com.seltaro.galbeza.store.activities.productsearch.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import app.inject2.StringIds
import app.result.Result

import com.garleno.designsystem.cma.compose.AlertState
import com.garleno.designsystem.cma.compose.CmaAlert
import com.seltaro.galbeza.search_commons.models.AutoCompleteFamily
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.store.activities.productsearch.ProductSearchState

/**
 * Every callback defaults to a no-op, so the previews can pass only a state, and an omitted
 * callback silently drops its event.
 */
@Composable
fun ProductSearchGraph(
    state: ProductSearchState,
    onBackClick: () -> Unit = {},
    launchSearch: (String) -> Unit = {},
    clearSearch: () -> Unit = {},
    updateSearchDisplay: (searching: Boolean) -> Unit = {},
    onProductClick: (Product) -> Unit = {},
    onCategoryClick: (AutoCompleteFamily) -> Unit = {},
    onAlertClose: () -> Unit = {},
    onScrollStarted: () -> Unit = {}
) {
    // The Crossfade gets paddingValues so the content starts below the top bar.
    Scaffold(
        topBar = {
            ProductSearchTopBar(
                state = state,
                onBackClick = onBackClick,
                launchSearch = launchSearch,
                clearSearch = clearSearch,
                updateSearchDisplay = updateSearchDisplay
            )
        }
    ) { paddingValues ->
        Crossfade(
            modifier = Modifier
                .padding(paddingValues),
            targetState = state.apiState,
            label = ""
        ) { apiState ->
            if (apiState is Result.Success) {
                // Loading display
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            } else {
                // Content display
                if (state.displayNoResult) {
                    ProductSearchResultEmpty()
                } else {
                    ProductSearchResultList(
                        state = state,
                        onProductClick = onProductClick,
                        onCategoryClick = onCategoryClick,
                        onScrollStarted = onScrollStarted
                    )
                }
                // Crossfade lays its content in a Box, so this full-size Row is drawn over the
                // list or empty view, with the alert centered vertically.
                if (state.displayMapErrorAlert) {
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Closing only calls onAlertClose, so the alert stays until the caller
                        // sends a state with displayMapErrorAlert false.
                        CmaAlert(
                            resId = StringIds.errorAlertText,
                            state = AlertState.ERROR,
                            onClose = { onAlertClose() }
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun ProductSearchGraphPreview() {
    ProductSearchGraph(
        state = ProductSearchState(
            searchResultProducts = createSampleProducts(),
            searchResultsCategories = createSampleCategories()
        )
    )
}

@Preview
@Composable
private fun ProductSearchGraphNoResultPreview() {
    // Only displayNoResult is set, which selects ProductSearchResultEmpty in the content branch.
    ProductSearchGraph(
        state = ProductSearchState(
            displayNoResult = true
        )
    )
}

/**
 * Returns four entries, each from its own previewProduct() call, as a read-only List.
 */
fun createSampleProducts(): List<Product> {
    return ArrayList<Product>().apply {
        add(previewProduct())
        add(previewProduct())
        add(previewProduct())
        add(previewProduct())
    }
}

/**
 * Same pattern as createSampleProducts, with four previewCategory() results.
 */
fun createSampleCategories(): List<AutoCompleteFamily> {
    return ArrayList<AutoCompleteFamily>().apply {
        add(previewCategory())
        add(previewCategory())
        add(previewCategory())
        add(previewCategory())
    }
}
