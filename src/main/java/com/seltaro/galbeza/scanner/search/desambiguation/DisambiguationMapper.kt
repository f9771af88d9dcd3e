/*
 * Converts a DisambiguationResult into adapter rows: one header built from its label and
 * description, then one item for each entry whose redirect type parseRedirect recognises.
 */
package com.seltaro.galbeza.scanner.search.desambiguation

import android.net.Uri
import com.seltaro.galbeza.scanner.search.desambiguation.DisambiguationAdapter.Companion.Row
import com.seltaro.galbeza.search_commons.models.DisambiguationResult
import com.seltaro.galbeza.search_commons.models.RedirectResult
import com.seltaro.galbeza.tech.core.model.NavigationType
import searchitems.SearchItem

fun DisambiguationResult.buildRows(): List<Row> = ArrayList<Row>().apply {
    add(Row.Header(label,description))
    // Entries whose redirect parses to null are dropped, so three entries where one has type
    // "video" give the header plus two items.
    items.mapNotNull {
        val nav = parseRedirect(redirect = it.redirect)
        if(nav != null) {
            Row.Item(Uri.parse(it.image),   it.label, nav)
        }else{
            null
        }
    }
        .let { addAll(it) }
}

fun parseRedirect(redirect: RedirectResult): SearchItem? {
    // Lowercasing lets "Product" or "PRODUCT" match "product", and any type outside the three
    // cases returns null.
    val type = redirect.type.lowercase()
    return when(type) {
        "product"       -> SearchItem(redirect.value,NavigationType.PRODUCT_PAGE)
        "category"      -> SearchItem(redirect.value,NavigationType.NODE)
        "products-list" -> SearchItem(redirect.value,NavigationType.PRODUCT_LIST)
        else -> null
    }
}
