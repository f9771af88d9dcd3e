/*
 * Builds argument-free navigation directions to the orders destination, which OrdersLoaderFragment
 * returns from its getNavGraph override each time it is called.
 */
package com.seltaro.galbeza.purchases.fragments.loader.orders

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import purchasesresources.NavDestinationIds

class OrdersLoaderNavigation {

    companion object {
        fun createDestination(): NavDirections = ActionOnlyNavDirections(NavDestinationIds.ordersDestination)
    }

}
