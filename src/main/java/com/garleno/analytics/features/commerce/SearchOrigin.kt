/*
 * Lists how a search query came about, each with the string sent as ise_origin.
 */
package com.garleno.analytics.features.commerce

enum class SearchOrigin(val fieldName: String) {
    RELAXATION("relaxation"),
    REFINEMENT("refinement"),
    DISAMBIGUATION("disambiguation"),
    AUTOCOMPLETE("autocomplete"),
    NONE("")
}
