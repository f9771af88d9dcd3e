/*
 * Holds a store call's error details; every field may be null.
 */
package com.seltaro.galbeza.store.model

class StoreCallError(
    val status: String?,
    val code: StoreCallErrorCode?,
    val timestamp: String?,
    val message: String?
)
