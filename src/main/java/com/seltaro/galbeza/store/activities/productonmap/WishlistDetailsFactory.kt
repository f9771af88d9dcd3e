/*
 * Builds wishlist details from a list and products fixed at construction, plus item positions
 * given on each call, which are converted to map coordinates.
 */
package com.seltaro.galbeza.store.activities.productonmap

import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import com.seltaro.galbeza.tech.navigation.productonmap.model.ItemPosition
import com.seltaro.galbeza.tech.navigation.productonmap.model.toCoordinates

internal class WishlistDetailsFactory(
    private val productList: ProductList,
    private val products: List<ProductDescriptionDataUi>,
) : (List<ItemPosition>) -> ProductListDetails.Wishlist {
    override fun invoke(itemsPosition: List<ItemPosition>) = ProductListDetails.Wishlist(
        (productList as ProductList.Wishlist).id,
        productList.name,
        products,
        itemsPosition.toCoordinates(),
    )
}
