/*
 * Enumerates two search context features, DEFAULT and GEOLOCATION, with no further behaviour.
 */
package com.seltaro.galbeza.search_commons.models

enum class SearchContextFeature {
    DEFAULT, GEOLOCATION
}
