/*
 * Lists the consent categories, each with the key written into categories_optin.
 */
package com.garleno.analytics.features.account

enum class ConsentsType(
    val key: String,
) {

    STRICTLY_NECESSARY("C0001"),
    PERFORMANCE("C0002"),
    FUNCTIONAL("C0003"),
    TARGETING("C0004"),
    SOCIAL("C0005"),
}
