/*
 * Turns the blinking feature off for the whole map by setting hasBlinkingFeature to false.
 */
package com.seltaro.galbeza.store.activities.productonmap

internal object DisableBlinkFeatureReducer : (ProductOnMapState) -> ProductOnMapState {
    override fun invoke(state: ProductOnMapState) = state.copy(hasBlinkingFeature = false)
}
