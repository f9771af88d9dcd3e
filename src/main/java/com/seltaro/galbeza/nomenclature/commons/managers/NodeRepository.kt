/*
 * Declares reactive lookups for the root node and for categories by id, by URI, or as great deals,
 * with limits defaulting to defaultLimit.
 */
package com.seltaro.galbeza.nomenclature.commons.managers

import com.seltaro.galbeza.search_commons.models.node.Category
import com.seltaro.galbeza.search_commons.models.node.Node
import io.reactivex.Single
import java.net.URI

interface NodeRepository {
    val defaultLimit: Int
    fun rootNode(): Single<Node>
    /**
     * The default is evaluated on each call against the implementing instance, so an
     * implementation's getter decides the value.
     */
    fun getGreatDeals(limit: Int = defaultLimit): Single<Category>
    fun getByUri(uri: URI): Single<Category>
    fun getCategoryById(id: String, limit: Int = defaultLimit): Single<Category>
}
