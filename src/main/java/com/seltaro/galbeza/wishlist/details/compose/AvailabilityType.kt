/*
 * Names the two availability kinds, STORE and WEB.
 */
package com.seltaro.galbeza.wishlist.details.compose

enum class AvailabilityType {
    STORE, WEB
}
