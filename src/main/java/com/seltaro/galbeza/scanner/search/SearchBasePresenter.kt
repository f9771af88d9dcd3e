/*
 * Shared base for search presenters. It holds per-screen search state and turns a server
 * RedirectResult into a call on the view's navigation methods. The view type must be a
 * FragmentHost, CatalogNavigator and SearchNavigator at once, so every destination in redirect is
 * reachable through view. When the view is null, every navigation call is skipped without effect.
 */
package com.seltaro.galbeza.scanner.search

import androidx.navigation.NavController
import com.seltaro.galbeza.nomenclature.commons.managers.NomenclatureManager
import com.seltaro.galbeza.scanner.search.desambiguation.DisambiguationAdapter
import com.seltaro.galbeza.search_commons.models.RedirectResult
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.database.model.dao.SearchHistory
import com.seltaro.galbeza.tech.navigation.nomenclature.analytics.SearchAnalyticsContext
import com.seltaro.galbeza.tech.navigation.nomenclature.model.CallerType
import com.seltaro.galbeza.tech.navigation.nomenclature.model.NomenclatureUi
import com.seltaro.galbeza.tech.navigation.nomenclature.model.WhichElement
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference
import app.base.ui.FragmentHost
import searchitems.SearchListItem

abstract class SearchBasePresenter<T>(
    v: T,
    val mNomenclatureManager: NomenclatureManager,
) : BasePresenter<T>(v) where T : FragmentHost, T : CatalogNavigator, T : SearchNavigator {

    /**
     * autocompleteItems and disambiguationItems hold null until first set. The AtomicReference
     * wrappers let them be swapped without replacing State.
     */
    data class State(
        val histories: MutableList<SearchHistory> = ArrayList(),
        var autocompleteItems: AtomicReference<List<SearchListItem>> = AtomicReference(),
        var disambiguationItems: AtomicReference<List<DisambiguationAdapter.Companion.Row>> = AtomicReference(),
    )

    /**
     * One State per presenter. Its list and references are changed in place rather than the State
     * being replaced.
     */
    public val mState: State = State()

    fun openCategory(ui: NomenclatureUi) {
        view?.navigateToNomenclature(ui)
    }

    // Sends the user to the destination matching the redirect type; unknown types are ignored.
    fun redirect(
        redirect: RedirectResult,
        query: String = "",
        searchAnalytics: SearchAnalyticsContext? = null,
        controller: NavController? = null,
    ) {
        // Lowercasing makes the match case-insensitive, so "Category" and "CATEGORY" both open a
        // node. "products-list" uses the typed query, not redirect.value, as the nomenclature key.
        // All other types pass redirect.value on.
        when (redirect.type.lowercase()) {
            "category" ->
                openCategory(
                    NomenclatureUi(
                        redirect.value,
                        callerType = CallerType.SEARCH,
                        keyword = query,
                        type = WhichElement.NODE,
                        searchAnalyticsContext = searchAnalytics,
                    ),
                )
            "brand" -> view?.navigateToBrand(redirect.value)
            "product" ->
                view?.navigateToPdp(
                    redirect.value,
                    from = CallerType.SEARCH.name,
                    searchAnalytics = searchAnalytics,
                )
            "products-list" ->
                openCategory(
                    NomenclatureUi(
                        query,
                        callerType = CallerType.SEARCH,
                        keyword = query,
                        type = WhichElement.PRODUCT_LIST,
                        searchAnalyticsContext = searchAnalytics,
                    ),
                )
            "web" -> view?.navigateToWeb(redirect.value, CallerType.SEARCH.name)
            "store" -> view?.navigateToStore(redirect.value)
        }
    }
}
