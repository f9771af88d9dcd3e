/*
 * Enum with two constants, Store and Concept, and no extra data or behaviour.
 */
package com.seltaro.galbeza.store.model

enum class StoreType {

    Store, Concept
}
