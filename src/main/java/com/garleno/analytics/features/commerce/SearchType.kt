/*
 * Kinds of search outcome, each holding its label text in value.
 */
package com.garleno.analytics.features.commerce

enum class SearchType(val value: String) {
    WITH_RESULT("with result"),
    NO_RESULT("no result"),
    DISAMBIGUATION("disambiguation"),
    FAMILY_REDIRECTION("family redirection - disambiguation"),
    REDIRECTION_MARQUE_PAGE("Redirection page marque")
}
