/*
 * Dagger bindings for the receipts screen: the graph's Fragment is cast to ReceiptsFragment, and
 * the presenter is built from the view and the user, receipts and Brirotia managers.
 */
package com.seltaro.galbeza.purchases.fragments.tabs.receipts

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.purchases.manager.ReceiptsManager
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager
import com.seltaro.galbeza.user.commons.managers.UserManager
import dagger.Module
import dagger.Provides

@Module
object ReceiptsModule { // casts
    /**
     * Throws ClassCastException if the bound Fragment is not a ReceiptsFragment.
     */
    @Provides fun asReceiptsFragment(fragment: Fragment) : ReceiptsFragment = fragment as ReceiptsFragment


    @Provides fun providePresenter(
        v: ReceiptsView,
        userManager: UserManager,
        receiptsManager: ReceiptsManager,
        brirotiaManager: BrirotiaManager,
    ) = ReceiptsPresenter(v, userManager, receiptsManager, brirotiaManager)
}
