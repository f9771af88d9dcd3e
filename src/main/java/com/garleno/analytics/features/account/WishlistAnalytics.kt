/*
 * Fills page_chapter keys from a category list and stops when the list runs out: ["Home",
 * "Garden", "Tools"] gives chapters 1 to 3, extra items are dropped, and an empty list gives an
 * empty HashMap.
 */
package com.garleno.analytics.features.account

// Maps up to the first four categories to the page_chapter1..4 keys.
internal fun <T : List<String>> T.categoriesMetaData(): HashMap<String, Any> {
    val metaData = HashMap<String, Any>()
    if (isEmpty()) {
        return metaData
    }
    metaData["page_chapter1"] = this[0]

    if (size < 2) {
        return metaData
    }

    metaData["page_chapter2"] = this[1]

    if (size < 3) {
        return metaData
    }
    metaData["page_chapter3"] = this[2]

    if (size < 4) {
        return metaData
    }
    metaData["page_chapter4"] = this[3]

    return metaData
}
