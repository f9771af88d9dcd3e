/*
 * Replaces the button text and icon on every samples item of the page, keeping the rest of each
 * sample's state and all other items as they were.
 */
package com.seltaro.galbeza.productpage.fragments.home

import com.seltaro.galbeza.productpage.fragments.home.compose.ProductHomeState
import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItem

internal class UpdateSampleUiButtonContentReducer(
    private val buttonText: String,
    private val buttonIcon: Int
) : (ProductHomeState) -> ProductHomeState {
    override fun invoke(state: ProductHomeState): ProductHomeState {
        // If the page has no samples item, the items come back unchanged in a new list.
        val updatedItems = state.items.map { item ->
            if (item is ProductPageItem.SamplesItem) {
                item.copy(
                    sampleUi = item.sampleUi.copy(
                        buttonText = buttonText,
                        buttonIcon = buttonIcon
                    )
                )
            } else {
                item
            }
        }
        return state.copy(items = updatedItems)
    }
}
