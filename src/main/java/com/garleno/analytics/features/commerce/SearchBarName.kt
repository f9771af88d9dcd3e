/*
 * Names the two search bars. Each value is written to ise_name in search metadata.
 */
package com.garleno.analytics.features.commerce

enum class SearchBarName(val value: String) {
    PRODUCT("product"),
    STORE("store")
}
