/*
 * Holds a category together with its parent's name. The factory returns one only when the id, name
 * and parent name are all present.
 */
package com.seltaro.galbeza.productpage.widgets.models

data class ParentCategoryDataUi (
    val parentName: String,
    val categoryId: String,
    val categoryName: String,
    val categoryImage: String? = null
) {
    companion object {
        fun build (
            categoryId: String?,
            parentName: String?,
            categoryName: String?,
            categoryImage: String?
        ) = if (categoryId != null && categoryName != null && parentName != null) {
            ParentCategoryDataUi (
                parentName = parentName,
                categoryId = categoryId,
                categoryName = categoryName,
                categoryImage = categoryImage
            )
        } else null
    }
}
