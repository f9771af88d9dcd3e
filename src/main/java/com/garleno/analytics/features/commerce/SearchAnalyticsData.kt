/*
 * Holds the state of one search and flattens it into the key-value map sent with search analytics.
 * Most fields are var, so callers can update counts, refinements, origin and page after creation.
 * metadata() reads their current values at the moment it is called.
 */
package com.garleno.analytics.features.commerce

data class SearchAnalyticsData(
    val id : String,
    val searchKeyword: String,
    val searchBarName: SearchBarName,
    var numberOfResults: Int,
    var misspelledKeyword: String?,
    var autocompleteCategory: SearchAutocompleteCategory?,
    var displayedRefinements: List<String>,
    var origin: SearchOrigin,
    var page: Int
) {
    /**
     * Builds a fresh map on each call. Optional keys are added only when their value is non-null.
     */
    fun metadata(): Map<String, Any> {
        val resultData = mutableMapOf<String, Any>(
            "ise_search_id" to id,
            "ise_keyword" to searchKeyword,
            "ise_name" to searchBarName.value,
            "ise_number_result" to numberOfResults.toString(),
            "ise_type" to if (numberOfResults == 0) "no result" else "with result",
            "ise_displayedRefinements" to displayedRefinements,
            "ise_origin" to origin.fieldName,
            "ise_page" to page
        )

        misspelledKeyword?.let {
            resultData["ise_mispelled_keyword"] = it
        }

        autocompleteCategory?.let {
            resultData["ise_autocomplete"] = it.fieldName
        }

        // Returns a read-only copy, so the working map never escapes.
        return resultData.toMap()
    }
}
