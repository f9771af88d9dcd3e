/*
 * Lists the kinds of list, each with the string value it sends to analytics.
 */
package com.garleno.analytics.features.commerce

enum class ListType(val value: String) {
    PRODUCT("product");
}
