/*
 * Asks every gallery item in the page to scroll to the given index, leaving all other items
 * untouched.
 */
package com.seltaro.galbeza.productpage.fragments.home

import com.seltaro.galbeza.productpage.fragments.home.compose.ProductHomeState
import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItem

internal class ScrollGalleryToIndexReducer(
    private val index: Int?
) : (ProductHomeState) -> ProductHomeState {
    override fun invoke(state: ProductHomeState): ProductHomeState {
        // A null index becomes 0 for each gallery item, so the gallery is sent to its first
        // position rather than left where it is.
        val items = state.items.map { item ->
            when (item) {
                is ProductPageItem.GalleryItem ->
                    item.copy(scrollToIndex = index ?: 0)

                else -> item
            }
        }
        return state.copy(items = items)
    }
}
