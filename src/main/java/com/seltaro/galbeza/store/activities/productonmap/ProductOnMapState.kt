/*
 * Holds the immutable UI state of the product-on-map screen. Each reducer class in this package
 * returns a new instance through copy that changes one field and keeps the rest.
 */
package com.seltaro.galbeza.store.activities.productonmap

import com.seltaro.galbeza.tech.navigation.productonmap.model.GeolocationMapInfo
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

/**
 * Every field has a default, so ProductOnMapState() is a valid starting state with no lists, no
 * details and nothing selected.
 */
internal data class ProductOnMapState (
    val storeName: String? = null,
    val searchQuery: String? =  null,
    val autoSelectProduct: String? = null,
    val isLogged: Boolean = false,
    val isStoreOpenedNow: Boolean = false,
    val productLists: List<ProductList>? = null,
    val hasMoreLists: Boolean = false,
    val productListDetails: ProductListDetails? = null,
    val selectedProductId: String? = null,
    val geolocationMapInfo: GeolocationMapInfo? = null,
    val hasBlinkingFeature: Boolean = false,
    val notBlinkingProducts: List<String> = emptyList(),
): UiState
