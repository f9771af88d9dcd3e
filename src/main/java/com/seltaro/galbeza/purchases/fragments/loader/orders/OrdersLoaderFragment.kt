package com.seltaro.galbeza.purchases.fragments.loader.orders

import ordersloader.NavLoaderFragment

class OrdersLoaderFragment : NavLoaderFragment() {

    /**
     * Directions to the orders destination, built without arguments.
     */
    override fun getDirections() = OrdersLoaderNavigation.createDestination()

}
