/*
 * Maps a node Category, whose fields may be null, to a ProductListCategory that has no null
 * fields.
 */
@file:JvmName("ProductListCategoryKt")

package com.seltaro.galbeza.search_commons.models.ui

import com.seltaro.galbeza.search_commons.models.node.Category
import com.seltaro.galbeza.search_commons.models.node.ProductsInformation

/**
 * Extension function to map Category to ProductListCategory.
 *
 * @return The ProductListCategory corresponding to the Category.
 */
internal fun Category.toProductListCategory(): ProductListCategory {
    // A null id or label becomes an empty string and a null list becomes an empty list. Pills come
    // from productsInformation.pillsInformation. A missing productsInformation is replaced by a
    // default ProductsInformation().
    return ProductListCategory(
        id = id.orEmpty(),
        label = label.orEmpty(),
        pills = productsInformation?.pillsInformation?.pills.orEmpty(),
        children = children?.map { it.toProductListSubCategory() }.orEmpty(),
        breadcrumbs = breadcrumbs.orEmpty(),
        productsInformation = productsInformation ?: ProductsInformation()
    )
}
