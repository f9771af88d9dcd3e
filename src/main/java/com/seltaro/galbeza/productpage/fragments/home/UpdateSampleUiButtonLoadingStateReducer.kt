/*
 * Sets the loading flag of the sample button on every samples item, leaving text, icon and other
 * items unchanged; the content reducer touches only text and icon, so the two can be applied
 * independently.
 */
package com.seltaro.galbeza.productpage.fragments.home

import com.seltaro.galbeza.productpage.fragments.home.compose.ProductHomeState
import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItem

internal class UpdateSampleUiButtonLoadingStateReducer(
    private val isLoading: Boolean
) : (ProductHomeState) -> ProductHomeState {
    override fun invoke(state: ProductHomeState): ProductHomeState {
        val updatedItems = state.items.map { item ->
            if (item is ProductPageItem.SamplesItem) {
                item.copy(
                    sampleUi = item.sampleUi.copy(isLoading = isLoading)
                )
            } else {
                item
            }
        }
        return state.copy(items = updatedItems)
    }
}
