/*
 * Lists the autocomplete suggestion groups, each with the string reported as ise_autocomplete.
 */
package com.garleno.analytics.features.commerce

enum class SearchAutocompleteCategory(var fieldName: String) {
    TOP_SEARCH("top search"),
    CATEGORIES("categories"),
    HISTORICAL("historical"),
    IDEAS("ideas"),
    ADVICE("advice")
}
