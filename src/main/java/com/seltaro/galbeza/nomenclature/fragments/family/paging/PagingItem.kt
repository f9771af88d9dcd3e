/*
 * Defines the closed set of row kinds that a paged product family list can hold: products and
 * categories tagged with the page they came from, plus pills, a filters button with its active
 * count and href, pedagogic filters, a store banner and dividers.
 */
package com.seltaro.galbeza.nomenclature.fragments.family.paging

import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.search_commons.models.ui.ProductListSubCategory
import ui.cma.models.CmaPedagogicFilterUi
import ui.cma.models.CmaPillUi
import java.net.URI

sealed class PagingItem() {

    /**
     * The page number records which page loaded this product, so rows can be traced back to their
     * page.
     */
    data class ProductItemFamily(
        val product: Product,
        val pageNumber: Int,
    ) : PagingItem()

    data object StoreBanner : PagingItem()

    data class Category(val label: String, val data: List<ProductListSubCategory>, val pageNumber: Int) : PagingItem()

    data class Pills(val label: String?, val pills: List<CmaPillUi>) : PagingItem()

    data class FiltersButton(val count: Int, val currentFilterHref: URI) : PagingItem()

    data class PedagogicFilters(val label: String?, val pedagogicFilters: List<CmaPedagogicFilterUi>,val resetUri: String?) : PagingItem()

    data object Divider : PagingItem()
}
