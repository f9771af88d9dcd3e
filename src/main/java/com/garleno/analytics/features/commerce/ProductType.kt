/*
 * Lists the two item kinds, each with the string written to analytics.
 */
package com.garleno.analytics.features.commerce

enum class ProductType(val fieldName: String) {
    PRODUCT("product"),
    SERVICE("service")
}
