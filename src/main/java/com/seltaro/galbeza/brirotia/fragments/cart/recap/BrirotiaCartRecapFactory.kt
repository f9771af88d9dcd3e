/*
 * Casts a plain fragment to the cart recap screen and builds that screen's presenter from a view
 * and a manager.
 */
package com.seltaro.galbeza.brirotia.fragments.cart.recap

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager

/**
 * Factory for [BrirotiaCartRecapFragment], [BrirotiaCartRecapPresenter]
 */
object BrirotiaCartRecapFactory {

    fun asRecapFragment(fragment: Fragment): BrirotiaCartRecapFragment {
        // This is an unchecked cast, so passing any other fragment type throws ClassCastException.
        return fragment as BrirotiaCartRecapFragment
    }

    fun createPresenter(v: BrirotiaCartRecapView, brirotiaManager: BrirotiaManager): BrirotiaCartRecapPresenter {
        return BrirotiaCartRecapPresenter(v, brirotiaManager)
    }
}
