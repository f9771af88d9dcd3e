package com.seltaro.galbeza.store.activities.productsearch

import app.base.ui.ActivityNavigator
import com.seltaro.galbeza.search_commons.models.AutoCompleteFamily
import com.seltaro.galbeza.search_commons.models.product.Product

/**
 * View of the product search screen, showing the location of searched products and categories.
 *
 */
interface ProductSearchView: ActivityNavigator {

    /**
     * Show the category location on map.
     *
     * @param category the category which research was launched
     * @param query the launched query
     */
    fun showCategoryLocation(category: AutoCompleteFamily?, query: String?)

    /**
     * Show the product location on map.
     *
     * @param product the product which research was launched
     * @param query the launched query
     */
    fun showProductLocation(product: Product?, query: String?)

    /**
     * Get the argument from the activity intent launching productSearch, this is needed to start with a query already provided.
     */
    fun getQuery(): String?
}
