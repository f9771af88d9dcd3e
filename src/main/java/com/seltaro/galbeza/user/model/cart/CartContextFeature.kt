/*
 * Defines two fixed constants, WISHLIST and PRODUCT_DETAILS, for cart contexts.
 */
package com.seltaro.galbeza.user.model.cart

enum class CartContextFeature {
    WISHLIST, PRODUCT_DETAILS
}
