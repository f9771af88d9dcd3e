/*
 * Contract the presenter uses to read the product being added and to return the final result.
 */
package com.seltaro.galbeza.productpage.dialog.wishlist

import app.base.ui.BaseNavigator
import com.seltaro.galbeza.search_commons.models.product.Product

internal interface AddToWishListView : BaseNavigator {
    fun getProduct(): Product?
    fun publishResult(result: AddToWishListResult)
}
