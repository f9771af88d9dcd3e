/*
 * Homepage essentials shortcuts, whose fieldName is sent as button_name by the highlighted
 * essentials click event.
 */
package com.garleno.analytics.features.common

enum class EssentialType(val fieldName: String) {
    SCAN("product scan"),
    PURCHASE("my purchases"),
    CARD("card"),
    ORDER("orders"),
    RECEIPT("my receipts"),
    FAVORITE("my favourites"),
    CALCULATOR("calculator")
}
