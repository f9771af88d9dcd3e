/*
 * Supplies the orders destination directions to the base fragment as its navigation graph.
 */
package com.seltaro.galbeza.purchases.fragments.loader.orders

import com.seltaro.galbeza.tech.core.di.NavGraphFragment

class OrdersLoaderFragment : NavGraphFragment() {

    override fun getNavGraph() = OrdersLoaderNavigation.createDestination()

}
