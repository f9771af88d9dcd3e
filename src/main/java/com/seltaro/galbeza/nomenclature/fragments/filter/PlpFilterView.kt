/*
 * Sets the contract the filter presenter uses to drive the screen: loading and progress state,
 * filter and sorting results, the store selector and returning a selected filter URI.
 */
package com.seltaro.galbeza.nomenclature.fragments.filter

import app.base.ui.FragmentBase
import com.seltaro.galbeza.nomenclature.commons.model.FilterUi
import com.seltaro.galbeza.search_commons.models.Sorting
import java.net.URI

interface PlpFilterView : FragmentBase {
    fun onFilterSelected(uri: URI?)

    fun setProgressVisible(visible: Boolean)
    fun setLoading(loading : Boolean)
    fun showFilters(items: List<FilterUi>)
    fun onPositionChanged(position: Int)
    fun showStoreSelector()

    fun showResults(productCount: Int?, sortings : List<Sorting>?)

    /**
     * The filter URI the screen starts from, supplied by the implementing screen.
     */
    val initialHref: URI
}
