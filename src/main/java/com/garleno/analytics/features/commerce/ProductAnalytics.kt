/*
 * Maps the first four strings of a list to page_chapter1 through page_chapter4. An empty list
 * gives an empty map, and items past the fourth are ignored.
 */
package com.garleno.analytics.features.commerce

internal fun List<String>.categoriesMetaData(): HashMap<String, Any> {
    val map = hashMapOf<String, Any>()
    if (isEmpty()) return map
    map["page_chapter1"] = this[0]
    if (size < 2) return map
    map["page_chapter2"] = this[1]
    if (size < 3) return map
    map["page_chapter3"] = this[2]
    if (size < 4) return map
    map["page_chapter4"] = this[3]
    return map
}
