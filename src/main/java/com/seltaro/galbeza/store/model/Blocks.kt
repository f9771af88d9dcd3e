package com.seltaro.galbeza.store.model

/**
 * The title may be null and items holds the Contact entries.
 */
data class Blocks (
    val title: String?,
    val items: List<Contact>
)
