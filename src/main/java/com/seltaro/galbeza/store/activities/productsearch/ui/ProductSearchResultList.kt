/*
 * Shows search results as one vertical scrolling list with a products section, then a categories
 * section. Each section appears only when its list in the state is non-empty, and a divider
 * separates them when both appear. A nested scroll connection reports scrolling to the caller
 * before the list moves, and a tap on a row passes that Product or AutoCompleteFamily to the
 * matching callback.
 */
package com.seltaro.galbeza.store.activities.productsearch.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.tooling.preview.Preview

import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.seltaro.galbeza.search_commons.models.AutoCompleteFamily
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.store.activities.productsearch.ProductSearchState

@Composable
fun ProductSearchResultList(
    state: ProductSearchState,
    onProductClick: (Product) -> Unit = {},
    onCategoryClick: (AutoCompleteFamily) -> Unit = {},
    onScrollStarted: () -> Unit = {},
) {
    // Remembered so the scroll position survives recomposition when the state changes.
    val listState = rememberLazyListState()

    // Notifies the caller as soon as the user starts scrolling the list, without consuming any scroll
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            /**
             * Compose calls this for every scroll delta, including fling deltas, so
             * onScrollStarted can fire many times in a single gesture, and callers must tolerate
             * repeats.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                onScrollStarted()
                return Offset.Zero
            }
        }
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SpacingScale.dp16)
            .nestedScroll(nestedScrollConnection),
        state = listState,
        contentPadding = PaddingValues(vertical = SpacingScale.dp16),
        reverseLayout = false
    ) {
        // Emits a header card followed by one row per product, so two products give three list
        // items.
        if (state.searchResultProducts.isNotEmpty()) {
            item {
                SectionCard(title = "Products") {
                    Text("Some products up here")
                }
            }
            //ui for products list
            items(items = state.searchResultProducts) { product ->
                SearchResultProduct(
                    product = product,
                    onProductClick = onProductClick
                )
            }
        }
        // Both lists must be non-empty: three products and zero categories render no divider.
        if(state.searchResultProducts.isNotEmpty() && state.searchResultsCategories.isNotEmpty()){
            item {
                HorizontalDivider()
            }
        }
        //ui for categories list
        if (state.searchResultsCategories.isNotEmpty()) {
            item {
                SectionCard(title = "Categories") {
                    Text("Some categories here")
                }
            }
            // No key is given, so rows are identified by their position and not by the category.
            items(items = state.searchResultsCategories) { category ->
                SearchResultCategory(
                    category = category,
                    onCategoryClick = onCategoryClick
                )
            }
        }
    }
}


@Composable
@Preview
private fun ProductSearchResultListPreview() {
    // Feeds sample products and categories so the preview shows both sections and the divider.
    ProductSearchResultList(
        state = ProductSearchState(
            searchResultProducts = createSampleProducts(),
            searchResultsCategories = createSampleCategories()
        )
    )
}
