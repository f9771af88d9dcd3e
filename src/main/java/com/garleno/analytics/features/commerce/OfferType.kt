/*
 * Tells new offers from reconditioned ones and maps each to its analytics field name.
 */
package com.garleno.analytics.features.commerce

enum class OfferType(val fieldName: String) {
    TYPE_NEW("new"),
    TYPE_RECONDITIONED("reconditioned")
}
