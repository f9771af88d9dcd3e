package com.talrarix.android.app.fragments.homeV2.data

import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.tech.database.model.dao.ProductViewedLightDto
import com.seltaro.galbeza.tech.navigation.model.Media
import com.seltaro.galbeza.tech.navigation.model.TypeMedia

/**
 * Same result as mergeViewedProducts: one output per viewed entry, so the sizes always match.
 */
fun mapViewedProducts(
    viewedProducts: List<ProductViewedLightDto>,
    products: List<Product>,
): List<Product> = mergeViewedProducts(viewedProducts, products)

// Keeps the order of the viewed entries; uses the loaded product when one matches, else a light one built from the entry.
fun mergeViewedProducts(
    viewedProducts: List<ProductViewedLightDto>,
    products: List<Product>,
): List<Product> = viewedProducts.map { viewed ->
    products.find { it.id == viewed.id } ?: viewed.toProduct()
}

/**
 * A missing label or description becomes an empty string; media always holds exactly one IMAGE
 * pointing at urlMedia.
 */
fun ProductViewedLightDto.toProduct(): Product = Product(
    id = id,
    label = label ?: "",
    formattedDescription = description ?: "",
    medias = listOf(
        Media().apply {
            type = TypeMedia.IMAGE
            href = urlMedia
        },
    ),
)
