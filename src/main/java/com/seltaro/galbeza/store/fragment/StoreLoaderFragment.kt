/*
 * Hosts the store navigation graph, forwarding its five navigation arguments unchanged through
 * LoaderToStoreDirections.
 */
package com.seltaro.galbeza.store.fragment

import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import com.seltaro.galbeza.tech.core.di.NavGraphFragment

class StoreLoaderFragment : NavGraphFragment() {

    /**
     * navArgs reads lazily from the fragment's arguments, so the first access needs those
     * arguments to be set.
     */
    val navArgs: StoreLoaderFragmentArgs by navArgs()

    override fun getNavGraph(): NavDirections =
        LoaderToStoreDirections.create(
            storeId = navArgs.storeId,
            storeType = navArgs.storeType,
            shouldShowNavIcon = navArgs.shouldShowNavIcon,
            zipCode = navArgs.zipCode,
            latLong = navArgs.latLong
        )
}
