/*
 * Seller kinds, each holding its label text in fieldName.
 */
package com.garleno.analytics.features.commerce

enum class SellerType(val fieldName: String) {
    TYPE_1P("1P"),
    TYPE_3P("3P")
}
