/*
 * Declares the search-side navigation calls used by SearchBasePresenter.redirect for web pages and
 * product detail, with optional values defaulted.
 */
package com.seltaro.galbeza.scanner.search

import com.seltaro.galbeza.tech.navigation.nomenclature.analytics.SearchAnalyticsContext

interface SearchNavigator {
    fun navigateToWeb(url: String, from: String?)

    fun navigateToPdp(
        uuid: String,
        shouldHideActionButton: Boolean = false,
        from: String? = null,
        searchRequest: String? = null,
        searchAnalytics: SearchAnalyticsContext? = null,
    )
}
