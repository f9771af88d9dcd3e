package com.seltaro.galbeza.store.model

import com.seltaro.galbeza.tech.core.model.commons.Metadata

/**
 * One page of a paginated store API response: the page's [items] and the paging [metadata]
 * (current page, number of pages, links).
 */
data class PagedResponse<T>(
    val metadata: Metadata? = null,
    val items: List<T> = emptyList()
)
