/*
 * Supplies LoaderNavigation's action-only directions as the nav graph that its AuthGateFragment
 * base class requests.
 */
package com.seltaro.galbeza.wishlist.loader

import androidx.navigation.NavDirections
import com.seltaro.galbeza.tech.core.di.AuthGateFragment

class WishlistsLoaderFragment : AuthGateFragment() {
    override fun getNavGraph(): NavDirections = LoaderNavigation.createNavGraph()
}
