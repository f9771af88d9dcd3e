/*
 * Implements NodeRepository by forwarding to CategoryApi. For category and great-deal requests it
 * adds the current store id and a fixed 1. The default limit is read from config each time it is
 * needed.
 */
package com.seltaro.galbeza.nomenclature.commons.managers

import com.seltaro.galbeza.search_commons.models.node.Category
import com.seltaro.galbeza.search_commons.models.node.Node
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import io.reactivex.Single
import java.net.URI
import app.search.api.CategoryApi

class NodeRepositoryImpl(private val nodeService: CategoryApi,
                         private val storeManager: StoreManager,
                         private val configManager: ConfigManager): NodeRepository {

    /**
     * There is no caching: every read queries config again. A value of "30" gives 30, while "abc"
     * or " 30 " fails toInt and gives 20. Exceptions other than NumberFormatException propagate.
     */
    override val defaultLimit: Int
        get() {
            var maxNbPage = 20
            try {
                maxNbPage = configManager.getConfigField(PRODUCT_LIST_NB_PRODUCTS).toInt()
            } catch (e: NumberFormatException) {
                // keep the default value.
            }
            return maxNbPage
        }

    override fun rootNode(): Single<Node> {
        return nodeService.getRootNode()
    }

    override fun getGreatDeals(limit: Int): Single<Category> {
        // The store id is read when this is called, not when the Single is subscribed.
        return nodeService.getGreatDealCategory(storeManager.getStoreId(), limit, 1)
    }

    override fun getByUri(uri: URI): Single<Category> {
        // The URI is sent in its string form.
        return nodeService.getCategoryByUrl(uri.toString())
    }

    override fun getCategoryById(id: String, limit: Int): Single<Category> {
        return nodeService.getCategory(id, storeManager.getStoreId(), limit, 1)
    }

    companion object {
        private const val PRODUCT_LIST_NB_PRODUCTS = "PRODUCT_LIST_NB_PRODUCTS"
    }
}
