/*
 * Gathers the calls CategorySearchModule's presenter needs from its view: fragment base, both
 * navigators, and search display controls.
 */
package com.seltaro.galbeza.scanner.search

import app.base.ui.FragmentBase

interface SearchView : FragmentBase, CatalogNavigator, SearchNavigator {
    fun showLoading()

    fun showError(message: String)

    fun openWebview(url: String, currentFrom: String? = null)

    override fun hideKeyboard()

    fun isSearchActive(): Boolean

    fun showResultCount(count: Int)

    fun closeSearch()

    fun showTextResult(ticketCode: String)
}
