/*
 * Holds one composable lambda that renders FamilyCategory from a fixed sample category, so the
 * card can be drawn without live data.
 */
package com.seltaro.galbeza.nomenclature.fragments.family.compose

import androidx.compose.runtime.Composable
import com.seltaro.galbeza.nomenclature.fragments.family.paging.PagingItem
import com.seltaro.galbeza.search_commons.models.ui.ProductListSubCategory

/**
 * Preview content for [FamilyCategory], held as a singleton lambda.
 */
@Suppress("unused")
object ComposableSingletonsFamilyCategory {

    /**
     * Builds a CategoryItem at position 1 with four identical subcategories and no-op click
     * handlers, so taps here change nothing.
     */
    @JvmField
    val `lambda-1`: @Composable () -> Unit = {
        FamilyCategory(
            PagingItem.CategoryItem(
                label = "label",
                to = listOf(
                    ProductListSubCategory("id", "label"),
                    ProductListSubCategory("id", "label"),
                    ProductListSubCategory("id", "label"),
                    ProductListSubCategory("id", "label"),
                ),
                position = 1,
            ),
            onSubCategoryClick = { },
            onGenericSubCategoryClick = {},
        )
    }
}
