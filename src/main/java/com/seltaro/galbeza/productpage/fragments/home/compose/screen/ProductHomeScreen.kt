/*
 * Renders a product page as a scrolling list of sections built from the state's items, with an
 * optional add-to-cart footer pinned to the bottom. When the state carries a scroll target, the
 * list animates to it and then calls onScrollFinished. Section callbacks write title and top-bar
 * flags into the view model. The footer's measured height becomes the list's bottom padding.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaStickyBottom
import com.seltaro.galbeza.productpage.compose.widget.CmaAddToCartComponent
import com.seltaro.galbeza.productpage.fragments.home.compose.ProductHomeState
import com.seltaro.galbeza.productpage.fragments.home.compose.ProductHomeViewModel
import com.seltaro.galbeza.productpage.fragments.home.compose.section.ProductPageSectionBuilder
import com.seltaro.galbeza.productpage.fragments.home.compose.section.buildSections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
internal fun ProductHomeScreen(
    state: ProductHomeState,
    onScrollFinished: () -> Unit,
    viewModel: ProductHomeViewModel,
) {
    val lazyColumnState = rememberLazyListState()
    // Keyed on the target index, so a new index restarts the effect and cancels any running
    // animation; a null index does nothing.
    LaunchedEffect(state.scrollToIndex) {
        // Read once into a local so the null check and the scroll use the same value.
        val scrollToIndex = state.scrollToIndex
        if (scrollToIndex != null) {
            lazyColumnState.animateScrollToItem(scrollToIndex)
            // Runs only after the animation completes; if the effect is cancelled first, this is
            // skipped.
            withContext(Dispatchers.Main) { onScrollFinished() }
        }
    }
    // Sections are rebuilt only when the items change, not on every recomposition.
    val sections by remember(state.items) { mutableStateOf(buildSections(state.items)) }
    Box{
        val density = LocalDensity.current
        // Starts at zero, so the list has no bottom padding until the footer is first measured.
        var footerHeight by remember { mutableStateOf(0.dp) }
        // Leaves room below the list for the sticky footer
        LazyColumn(modifier = Modifier.fillMaxSize(), state = lazyColumnState,
            contentPadding = PaddingValues(bottom = footerHeight)) {
            // For 5 sections, lastIndex is 4.
            itemsIndexed(items = sections) { index, item ->
                ProductPageSectionBuilder(index = index, lastIndex = sections.size - 1, section = item,
                    showTitleListener = { viewModel.showTitle = it },
                    elevateTopBarListener = { viewModel.showContent = it })
            }
        }
        if (state.footerItem != null) {
            CmaStickyBottom(
                modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter).onGloballyPositioned {
                    // Converts the measured pixel height to dp, for example 168 px at density 3
                    // gives 56.dp.
                    footerHeight = with(density) { it.size.height.toDp() }
                }
            ) {
                CmaAddToCartComponent(modifier = Modifier.padding(SpacingScale.dp16), addToCartItem = state.footerItem)
            }
        }
    }
}
