/*
 * Fills the map fields of the state from the store and one chosen geolocation entry, replacing any
 * earlier values of those fields.
 */
package com.seltaro.galbeza.store.activities.productonmap

import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.tech.navigation.productonmap.model.GeolocationInfo

@Suppress("CouldBeSequence")
internal class GeolocationInfoReducer(
    private val geolocationInfo: GeolocationInfo,
    private val contextStore: Store,
) : (ProductOnMapState) -> ProductOnMapState {
    /**
     * With entries [A without coordinates, B with coordinates], B is taken. If no entry has
     * coordinates, the first is taken, and an empty list gives null.
     */
    override fun invoke(state: ProductOnMapState): ProductOnMapState {
        // Au lieu de prendre le premier élément de la liste
        // On prend celui qui a des coordonnées
        val geolocationMapInfo = geolocationInfo.geolocations
            .firstOrNull { !it.coordinates.isNullOrEmpty() }
            ?: geolocationInfo.geolocations.firstOrNull()

        val isStoreOpenedNow = contextStore.isOpenedNow()
        // A missing entry, missing features or a null blink value each give false.
        val hasBlinkingFeature = geolocationMapInfo?.features?.blink ?: false

        return state.copy(
            isStoreOpenedNow = isStoreOpenedNow,
            geolocationMapInfo = geolocationMapInfo,
            hasBlinkingFeature = hasBlinkingFeature,
        )
    }
}
