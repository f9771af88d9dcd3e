package com.seltaro.galbeza.purchases.fragments.loader.receipts

import receiptsloader.NavLoaderFragment

class ReceiptsLoaderFragment : NavLoaderFragment() {

    /**
     * Directions to the receipts destination, built without arguments.
     */
    override fun getDirections() = ReceiptsLoaderNavigation.createDestination()

}
