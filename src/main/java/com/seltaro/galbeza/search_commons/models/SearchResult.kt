/*
 * Pairs an optional redirect with optional content results, and either or both may be null.
 */
package com.seltaro.galbeza.search_commons.models

data class SearchResult(
    val redirect: RedirectResult?, val content: ContentSearchResult?
)
