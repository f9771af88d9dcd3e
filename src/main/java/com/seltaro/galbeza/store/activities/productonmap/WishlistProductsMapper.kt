/*
 * Turns a wishlist detail into description UI data. Each wishlist product is first converted with
 * toProduct, and the results are then mapped with the stored Context.
 */
package com.seltaro.galbeza.store.activities.productonmap

import android.content.Context
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import com.seltaro.galbeza.wishlist.model.ProductWishList
import com.seltaro.galbeza.wishlist.model.WishlistDetail

internal class WishlistProductsMapper(
    private val context: Context,
) : (WishlistDetail) -> List<ProductDescriptionDataUi> {
    override fun invoke(wishlist: WishlistDetail) = ProductDescriptionDataUi.map(wishlist.products.map(ProductWishList::toProduct), context)
}
