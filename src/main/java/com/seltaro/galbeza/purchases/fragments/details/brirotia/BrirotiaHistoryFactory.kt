/*
 * Builds the history presenter from its view and manager, and casts a Fragment to the history
 * fragment, throwing when it is another type.
 */
package com.seltaro.galbeza.purchases.fragments.details.brirotia

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager

object BrirotiaHistoryFactory {
    fun createPresenter(view: BrirotiaHistoryView, brirotiaManager: BrirotiaManager) =
        BrirotiaHistoryFragmentPresenter(view, brirotiaManager)

    fun toHistoryFragment(fragment: Fragment): BrirotiaHistoryFragment =
        fragment as BrirotiaHistoryFragment
}
