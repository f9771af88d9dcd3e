@file:JvmName("ProductListSubCategoryKt")

package com.seltaro.galbeza.search_commons.models.ui

import com.seltaro.galbeza.search_commons.models.node.Node

/**
 * Extension function to map a [Node] to a [ProductListSubCategory].
 */
fun Node.toProductListSubCategory(): ProductListSubCategory {
    // A null id or label becomes an empty string, so several nodes can map to the same id.
    return ProductListSubCategory(
        id = this.id ?: "",
        label = this.label ?: ""
    )
}
