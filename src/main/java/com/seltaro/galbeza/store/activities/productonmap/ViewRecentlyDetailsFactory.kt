/*
 * Builds the recently viewed details from a list name and products fixed at construction, plus
 * item positions given on each call. Those positions are turned into map coordinates with
 * toCoordinates.
 */
package com.seltaro.galbeza.store.activities.productonmap

import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import com.seltaro.galbeza.tech.navigation.productonmap.model.ItemPosition
import com.seltaro.galbeza.tech.navigation.productonmap.model.toCoordinates

internal class ViewRecentlyDetailsFactory(
    private val productList: ProductList,
    private val products: List<ProductDescriptionDataUi>,
) : (List<ItemPosition>) -> ProductListDetails.ViewRecently {
    override fun invoke(itemsPosition: List<ItemPosition>) = ProductListDetails.ViewRecently(
        productList.name,
        products,
        itemsPosition.toCoordinates(),
    )
}
