/*
 * Enum with two constants, SEARCH_STORES and DEFAULT, and no extra data or behaviour.
 */
package com.seltaro.galbeza.store.model

enum class StoreSearchContextFeature {
    SEARCH_STORES,
    DEFAULT
}
