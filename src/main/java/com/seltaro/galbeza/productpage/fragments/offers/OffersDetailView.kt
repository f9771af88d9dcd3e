/*
 * Contract the presenter receives for reading the product and asking the user for confirmation.
 */
package com.seltaro.galbeza.productpage.fragments.offers

import app.base.ui.FragmentBase
import com.seltaro.galbeza.search_commons.models.product.Product

interface OffersDetailView : FragmentBase {

    fun showConfirmation(confirm: () -> Unit)
    fun getProduct(): Product?
}
