package com.talrarix.android.app.main.viewrecently

import app.base.ui.FragmentBase
import com.seltaro.galbeza.tech.database.model.dto.ViewedProductEntity

/**
 * Contract the presenter drives; the clear-history dialog reports only a "yes" answer, through its
 * callback.
 */
interface ViewRecentlyView : FragmentBase {
    /**
     * Afficher le popup de confirmation de suppression des produits vus
     *
     * @param yesCallback callback du "oui"
     */
    fun showClearHistoryDialog(yesCallback: () -> Unit)
    /**
     * Afficher la liste des produits vue
     *
     * @param products produits vus
     */
    fun displayViewedProducts(products: List<ViewedProductEntity>)
}
