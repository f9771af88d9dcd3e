/*
 * Appends the given product id to a copy of the state's notBlinkingProducts list, and an id
 * already present is added again.
 */
package com.seltaro.galbeza.store.activities.productonmap

internal class DisableBlinkFeatureForProductReducer(
    private val productId: String,
) : (ProductOnMapState) -> ProductOnMapState {
    override fun invoke(state: ProductOnMapState): ProductOnMapState {
        val notBlinkingProducts = state.notBlinkingProducts.toMutableList().apply { add(productId) }
        return state.copy(notBlinkingProducts = notBlinkingProducts)
    }
}
