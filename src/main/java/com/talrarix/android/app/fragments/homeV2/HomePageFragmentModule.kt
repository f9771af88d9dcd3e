/*
 * Hand-written providers for the home page fragment: one casts a generic Fragment to
 * HomePageFragmentV2, and the other builds HomePagePresenterV2 from a navigation view and several
 * managers.
 */
package com.talrarix.android.app.fragments.homeV2

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.tech.core.manager.LocalDataManager
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import com.seltaro.galbeza.user.commons.managers.UserManager
import network.NetworkMonitor
import scan.ScanNfcFeature

object HomePageFragmentModule {
    /**
     * This is an unchecked cast, so passing any other Fragment type throws ClassCastException.
     */
    fun provideHomePageFragment(fragment: Fragment): HomePageFragmentV2 = fragment as HomePageFragmentV2

    fun providePresenter(v: HomeNavigation,
                         scanNfcFeature: ScanNfcFeature,
                         environmentManager: EnvironmentManager,
                         localDataManager: LocalDataManager,
                         userManager: UserManager,
                         networkStateManager: NetworkMonitor,
                         storeManager: StoreManager,
    ): HomePagePresenterV2 {
        // The presenter receives the view first, then the scan feature and the environment, user,
        // network and store managers, in that order.
        return HomePagePresenterV2(
            v,
            scanNfcFeature,
            environmentManager,
            userManager,
            networkStateManager,
            storeManager,
        )
    }
}
