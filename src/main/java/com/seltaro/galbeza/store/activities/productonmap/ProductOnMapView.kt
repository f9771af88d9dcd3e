package com.seltaro.galbeza.store.activities.productonmap

import app.base.ui.ActivityNavigator
import com.seltaro.galbeza.search_commons.models.AutoCompleteFamily

/**
 * Each getter reads an extra of the launching intent and returns null when it was not given.
 */
internal interface ProductOnMapView: ActivityNavigator {
    fun getStoreName(): String?
    fun getSearchQuery(): String?
    fun getAutoCompleteFamily(): AutoCompleteFamily?
    fun getSelectedProduct(): ProductList?
    fun selectProductAt(index: Int)
    fun hideLoading()
}
