package com.seltaro.galbeza.nomenclature.fragments.filter.models

import com.seltaro.galbeza.search_commons.models.Filter
import com.seltaro.galbeza.search_commons.models.Sorting
import java.net.URI

/**
 * What the filter screen last received for the list: its product count, sortings, filters and links.
 */
data class PlpFilterUi(
    val productCount: Int? = null,
    val sortings: List<Sorting>? = null,
    val filters: List<Filter>? = null,
    val selectedFilters: List<Filter>? = null,
    val currentFilterHref: URI? = null,
    val resetFilterHref: String? = null
)
