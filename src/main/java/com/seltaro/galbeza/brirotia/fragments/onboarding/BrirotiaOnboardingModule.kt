/*
 * Builds the onboarding presenter from a view and five collaborators, and casts a plain fragment
 * to the onboarding fragment type; it is stateless, holding no fields.
 */
package com.seltaro.galbeza.brirotia.fragments.onboarding

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager
import com.seltaro.galbeza.store.commons.managers.GeolocationManager
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.instore.InStoreTracker
import com.seltaro.galbeza.store.search.StoreSearchGeoHandler

internal object BrirotiaOnboardingModule {
    /**
     * Unchecked cast: throws ClassCastException when the fragment is not a
     * BrirotiaOnboardingFragment.
     */
    fun toBrirotiaOnboardingFragment(fragment: Fragment): BrirotiaOnboardingFragment {
        return fragment as BrirotiaOnboardingFragment
    }

    /**
     * Each call constructs a new presenter, passing the view and every collaborator straight
     * through without checks or wrapping.
     */
    fun createPresenter(
        v: BrirotiaOnboardingView,
        isInStoreStatusManager: InStoreTracker,
        geolocationManager: GeolocationManager,
        brirotiaManager: BrirotiaManager,
        storeManager: StoreManager,
        storeSearchHandler: StoreSearchGeoHandler
    ): BrirotiaOnboardingFragmentPresenter {
        // Arguments are passed by position, so their order must match the presenter constructor's
        // parameter order.
        return BrirotiaOnboardingFragmentPresenter(
            v,
            isInStoreStatusManager,
            geolocationManager,
            brirotiaManager,
            storeManager,
            storeSearchHandler
        )
    }
}
