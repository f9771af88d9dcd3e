/*
 * Provides a composable lambda that renders CmaProductHeaderComponent for a product with a single
 * web-only badge, no discount and no alert, using empty click handlers.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose.component

import androidx.compose.runtime.Composable
import com.seltaro.galbeza.productpage.widgets.models.HeaderProductUi
import com.seltaro.galbeza.search_commons.models.product.ProductBadge
import com.seltaro.galbeza.search_commons.models.product.ProductBadgeType

/**
 * Here discountPercentage is 0 and nonPurchasableAlert is null. Price and details are null while
 * isPriceVisible is true, so the component's handling of a visible but absent price is what
 * appears.
 */
internal val HeaderWebOnlyPreview: @Composable (() -> Unit) = {
    CmaProductHeaderComponent(
        headerProductUi = HeaderProductUi(
            id = "1234",
            title = "Tapis naturel rectangulaire, l.160.0 x L.230.0 cm jute",
            price = null,
            details = null,
            origin = null,
            discountPercentage = 0,
            rating = 3.5f,
            badges = listOf(ProductBadge(ProductBadgeType.WEB_ONLY, "Exclu web")),
            nonPurchasableAlert = null,
            isPriceVisible = true,
        ),
        onClickBadge = {},
        onClickRating = {},
        onClickHeartFavorite = {},
        onShareClick = {},
    )
}
