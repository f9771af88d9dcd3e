/*
 * Small helpers that cast a fragment to the questions fragment and build its presenter.
 */
package com.seltaro.galbeza.productpage.fragments.infos.tabs.questions

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.productpage.commons.managers.ProductManager

object ProductInfosQuestionsFactory {
    /**
     * The cast throws ClassCastException for any other Fragment subclass.
     */
    fun asQuestionsFragment(fragment: Fragment) = (fragment as ProductInfosQuestionsFragment)
    fun createPresenter(view: ProductInfosQuestionsView, manager: ProductManager) =
        ProductInfosQuestionsPresenter(view, manager)
}
