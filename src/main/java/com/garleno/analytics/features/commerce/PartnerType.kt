/*
 * Names the payment partners, each with the field name used in analytics.
 */
package com.garleno.analytics.features.commerce

enum class PartnerType(val fieldName: String) {
    PAYPAL("paypal"),
    ONEY("oney")
}
