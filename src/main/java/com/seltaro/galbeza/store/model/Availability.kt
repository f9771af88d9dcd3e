/*
 * Stock state and quantity for one store; every field is nullable.
 */
package com.seltaro.galbeza.store.model

data class Availability(
    val store: Store?,
    val state: String?,
    val quantity: Int?
)
