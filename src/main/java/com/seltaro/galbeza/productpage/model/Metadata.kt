/*
 * Holds the paging details of a result list, with optional previous and next references.
 */
package com.seltaro.galbeza.productpage.model

data class Metadata(
    val page: Int,
    val limit: Int,
    val total: Int,
    val nbPage: Int,
    val current: String,
    val previous: String?,
    val next: String?
)
