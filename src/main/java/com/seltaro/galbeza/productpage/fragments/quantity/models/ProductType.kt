/*
 * A product kind with exactly two values, CLASSIC and LOT.
 */
package com.seltaro.galbeza.productpage.fragments.quantity.models

enum class ProductType {
    CLASSIC, LOT
}
