/*
 * View contract the main presenter drives: it joins store switching, search and catalog navigation
 * with shortcut extras, tab badge refreshes and the voted dialog.
 */
package com.talrarix.android.app.activities.main

import com.seltaro.galbeza.scanner.SwitchStoreView
import com.seltaro.galbeza.scanner.search.SearchNavigator
import com.seltaro.galbeza.scanner.search.CatalogNavigator
import com.seltaro.galbeza.store.model.StoreType

interface MainScreenView : SwitchStoreView, SearchNavigator, CatalogNavigator {
    val shortcutStoreId: String?
    val shortcutStoreType: StoreType?

    fun updateFavoritesBadge()
    fun updateBasketBadge()
    fun showVotedDialog(clickOnVoted: () -> Unit)

    /**
     * Returns the shortcut id at most once per intent.
     */
    fun consumeShortcutId(): String?
}
