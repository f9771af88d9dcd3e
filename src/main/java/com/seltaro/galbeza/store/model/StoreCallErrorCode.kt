/*
 * Lists the error codes that a store call error can carry.
 */
package com.seltaro.galbeza.store.model

enum class StoreCallErrorCode {
    STORE_NOT_FOUND,
    PRODUCT,
    USER_PRODUCT,
}
