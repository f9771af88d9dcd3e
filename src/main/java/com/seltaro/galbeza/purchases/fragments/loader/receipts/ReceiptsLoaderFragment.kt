/*
 * Supplies the receipts destination directions to the base fragment as its navigation graph.
 */
package com.seltaro.galbeza.purchases.fragments.loader.receipts

import com.seltaro.galbeza.tech.core.di.NavGraphFragment

class ReceiptsLoaderFragment : NavGraphFragment() {

    override fun getNavGraph() = ReceiptsLoaderNavigation.createDestination()

}
