/*
 * Builds argument-free navigation directions to the receipts destination, which
 * ReceiptsLoaderFragment returns from its getNavGraph override each time it is called.
 */
package com.seltaro.galbeza.purchases.fragments.loader.receipts

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import purchasesresources.NavDestinationIds

class ReceiptsLoaderNavigation {

    companion object {
        fun createDestination(): NavDirections = ActionOnlyNavDirections(NavDestinationIds.receiptsDestination)
    }

}
