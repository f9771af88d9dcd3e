/*
 * Narrows a generic Fragment to TicketFragment and builds the ticket presenter from the view and
 * the two managers.
 */
package com.seltaro.galbeza.brirotia.fragments.ticket

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager
import com.seltaro.galbeza.store.commons.managers.StoreManager

object TicketFragmentFactory {
    fun asTicketFragment(fragment: Fragment): TicketFragment {
        // Throws ClassCastException for any other fragment type.
        return fragment as TicketFragment
    }

    fun createPresenter(view: TicketFragmentView, brirotiaManager: BrirotiaManager, storeManager: StoreManager) =
        TicketFragmentPresenter(view, brirotiaManager, storeManager)
}
