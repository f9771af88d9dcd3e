/*
 * Supplies pages of a category listing to the Paging library, keyed by request URI strings. A load
 * with no key, or with the filter's URI as key, fetches the starting category and builds a full
 * first page: pedagogic filters, pills, a divider, a filters button, subcategories, an optional
 * store banner and products. Any other key is a URI handed back by an earlier page, and its load
 * yields products only. Each fetched category goes to onCategoryReceived before its page is built,
 * and any exception is returned as LoadResult.Error rather than thrown.
 */
package com.seltaro.galbeza.nomenclature.fragments.family.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import categoryuris.getAlternateUri
import categoryuris.getUri
import com.seltaro.galbeza.nomenclature.commons.managers.Expirable
import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository
import com.seltaro.galbeza.nomenclature.commons.managers.NomenclatureManager
import com.seltaro.galbeza.search_commons.models.node.Category
import com.seltaro.galbeza.search_commons.models.ui.toProductListSubCategory
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.tech.core.extensions.isNull
import com.seltaro.galbeza.tech.core.extensions.isNullOrEmpty
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.orZero
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.navigation.nomenclature.model.NomenclatureUi
import com.seltaro.galbeza.tech.navigation.nomenclature.model.WhichElement
import java.net.URI
import kotlinx.coroutines.rx2.await

internal class FamilyPagingSource(
    private val nomenclatureManager: NomenclatureManager,
    private val nodeManager: NodeRepository,
    private val storeManager: StoreManager,
    private val contextBannerManager: Expirable,
    private val nomenclatureUi: NomenclatureUi?,
    private val filter: URI?,
    private val onMisspelled: (String, String) -> Unit,
    private val onCategoryReceived: (Category) -> Unit
) : PagingSource<String, PagingItem>() {
    
    override suspend fun load(params: LoadParams<String>): LoadResult<String, PagingItem> {
        return try {
            // The paging key comes first, then the filter. An empty result means no URI is known,
            // and the category is then chosen from nomenclatureUi.
            val requestUri = params.key ?: filter?.toString() ?: ""

            val categoryRequest = if (requestUri.isNotBlank()) {
                nodeManager.getByUri(URI(requestUri))
            } else {
                requestCategory()
            }
            // requestCategory gives null when the type is neither GREAT_DEALS nor PRODUCT_LIST and
            // the id is null or "-1", so that case ends as an error page.
            if (categoryRequest.isNull()) return LoadResult.Error(
                IllegalArgumentException("${this.logTag()}: Invalid nomenclatureUi.id")
            )
            // The request is an Rx source run on a background scheduler and awaited without
            // blocking the coroutine.
            val category = categoryRequest!!.subscribeOnBackgroundSingle().await()

            when {
                // Only the starting request gets the header sections; a key equal to the filter
                // counts as a restart from the top.
                requestUri.isBlank() || requestUri == filter?.toString() ->
                    buildCategoryPage(category!!)

                else -> buildProductsPage(category!!)
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    private fun buildCategoryPage(category: Category): LoadResult.Page<String, PagingItem> {
        onCategoryReceived(category)
        val productsInformation = category.productsInformation
        val pedagogicFiltersInformation = productsInformation?.pedagogicalFilters?.firstOrNull()
        val selectedPedagogicFiltersInformation = productsInformation?.selectedPedagogicalFilters?.firstOrNull()
        // Only lists that are present and empty trigger this early return; null products or
        // children fall through to the full build. The keys are still set, so paging can continue.
        if (productsInformation?.products?.isEmpty() == true && category.children?.isEmpty() == true) return LoadResult.Page(
            data = emptyList(),
            nextKey = category.getUri()?.toString(),
            prevKey = category.getAlternateUri()?.toString()
        )
        val pagingItems = buildList {
            // A reset link is offered only when at least one pedagogic filter is currently
            // selected.
            pedagogicFiltersInformation?.let { nonNullPedagogicFilters ->
                add(
                    PagingItem.PedagogicFilters(
                        label = nonNullPedagogicFilters.label,
                        pedagogicFilters = nonNullPedagogicFilters.values.mapNotNull { it.toCmaPedagogicFilterUi() },
                        resetUri = productsInformation?.resetPedagogicalFiltersHref.takeIf { !selectedPedagogicFiltersInformation?.values.isNullOrEmpty() })
                )
            }
            productsInformation?.pillsInformation?.pills?.takeIf { it.isNotEmpty() }
                ?.let { nonNullPills ->
                    add(
                        PagingItem.Pills(
                            label = category.label,
                            pills = nonNullPills.map { pill -> pill.toCmaPillUi() })
                    )
                }
            // The divider follows the header sections, and only when at least one of them was
            // added above.
            if (any { it is PagingItem.Pills || it is PagingItem.PedagogicFilters }) add(
                PagingItem.Divider
            )
            productsInformation?.metadata?.current?.let { nonNullCurrentTerm ->
                add(
                    PagingItem.FiltersButton(
                        count = productsInformation?.selectedFilters?.size.orZero(),
                        currentFilterHref = nonNullCurrentTerm
                    )
                )
            }
            // Wrapping the single Category item in a list lets takeIf drop it when there are no
            // subcategories. For example, zero children add nothing here.
            addAll(
                listOf(
                    PagingItem.Category(
                        label = category.label.orEmpty(),
                        data = category.children?.map { it.toProductListSubCategory() }.orEmpty(),
                        pageNumber = productsInformation?.metadata?.page.orZero()
                    )
                ).takeIf { it.first().data.isNotEmpty() }.orEmpty(),
            )
            // The store banner is shown only while contextBannerManager reports itself stale at
            // the current time.
            if (contextBannerManager.isStale(System.currentTimeMillis())) add(
                PagingItem.StoreBanner
            )
            addAll((productsInformation?.products.orEmpty()).map {
                PagingItem.ProductItemFamily(
                    product = it,
                    pageNumber = productsInformation?.metadata?.page.orZero()
                )
            })
        }
        // The alternate URI serves as the previous key and the URI as the next key; a null key
        // stops loading in that direction.
        return LoadResult.Page(
            data = pagingItems,
            prevKey = category.getAlternateUri()?.toString(),
            nextKey = category.getUri()?.toString()
        )
    }

    /**
     * Later pages carry only product rows, each tagged with the page number from the response
     * metadata, or 0 when it is missing.
     */
    private fun buildProductsPage(category: Category): LoadResult.Page<String, PagingItem> {
        onCategoryReceived(category)
        val productsInformation = category.productsInformation
        return LoadResult.Page(
            data = productsInformation?.products.orEmpty().map {
                PagingItem.ProductItemFamily(
                    product = it,
                    pageNumber = productsInformation?.metadata?.page.orZero()
                )
            },
            nextKey = category.getUri()?.toString(),
            prevKey = category.getAlternateUri()?.toString()
        )
    }

    private fun requestCategory() =
        when (nomenclatureUi?.type) {
            WhichElement.GREAT_DEALS -> nodeManager.getGreatDeals()
            // A product search result is wrapped in a Category so that the rest of load can treat
            // both sources alike. The user's keyword serves as its label.
            WhichElement.PRODUCT_LIST -> nomenclatureManager.getSearchProducts(
                query = nomenclatureUi.id,
                storeId = storeManager.getDefaultStoreId()
            ).map {
                // onMisspelled runs inside map, so it fires once for each emitted search result
                // that carries a misspelling, before the page is built.
                it.misspelled?.let { misspelledWord ->
                    onMisspelled(nomenclatureUi.keyword.orEmpty(), misspelledWord)
                }
                Category(it.productsInformation).apply {
                    label = nomenclatureUi.keyword.orEmpty()
                }
            }
            // An id of "-1" means there is no category to fetch
            else -> nomenclatureUi?.id?.takeIf { it != "-1" }
                ?.let { categoryId -> nodeManager.getCategoryById(categoryId) }
        }

    /**
     * Refresh always restarts from the filter. When the filter is null this returns "", which load
     * treats as blank and resolves through requestCategory.
     */
    override fun getRefreshKey(state: PagingState<String, PagingItem>): String? =
        filter?.toString().orEmpty()
}
