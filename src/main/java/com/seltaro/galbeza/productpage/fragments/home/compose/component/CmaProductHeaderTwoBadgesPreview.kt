package com.seltaro.galbeza.productpage.fragments.home.compose.component

import androidx.compose.runtime.Composable
import com.seltaro.galbeza.productpage.widgets.models.HeaderProductUi
import com.seltaro.galbeza.search_commons.models.product.ProductBadge
import com.seltaro.galbeza.search_commons.models.product.ProductBadgeType

/**
 * Like HeaderNonPurchasablePreview but with no alert and two badges in a set order. It shows how
 * several badges lay out side by side in the header.
 */
internal val HeaderTwoBadgesPreview: @Composable (() -> Unit) = {
    CmaProductHeaderComponent(
        headerProductUi = HeaderProductUi(
            id = "1234",
            title = "Tapis naturel rectangulaire, l.160.0 x L.230.0 cm jute",
            price = null,
            details = null,
            discountPercentage = 42,
            origin = null,
            rating = 3.5f,
            badges = listOf(
                ProductBadge(ProductBadgeType.WEB_ONLY, "Exclu web"),
                ProductBadge(ProductBadgeType.ENGAGED, "Produit engagé"),
            ),
            nonPurchasableAlert = null,
            isPriceVisible = true
        ),
        onClickBadge = {},
        onClickRating = {},
        onClickHeartFavorite = {},
        onShareClick = {},
    )
}
