package com.seltaro.galbeza.productpage.fragments.home.compose.component

import androidx.compose.runtime.Composable
import com.seltaro.galbeza.productpage.widgets.models.HeaderProductUi
import com.seltaro.galbeza.search_commons.models.offers.NonPurchasableAlert
import com.seltaro.galbeza.search_commons.models.product.ProductBadge
import com.seltaro.galbeza.search_commons.models.product.ProductBadgeType

/**
 * Same as HeaderWebOnlyPreview apart from a 42 percent discount and a non-purchasable alert. Any
 * difference in the rendered header comes from those two values alone.
 */
internal val HeaderNonPurchasablePreview: @Composable (() -> Unit) = {
    CmaProductHeaderComponent(
        headerProductUi = HeaderProductUi(
            id = "1234",
            title = "Tapis naturel rectangulaire, l.160.0 x L.230.0 cm jute",
            price = null,
            details = null,
            discountPercentage = 42,
            origin = null,
            rating = 3.5f,
            badges = listOf(ProductBadge(ProductBadgeType.WEB_ONLY, "Exclu web")),
            nonPurchasableAlert = NonPurchasableAlert(
                title = "Impossible d'acheter ce produit",
                description = "Vous ne pouvez pas acheter ce produit depuis l'application, veuillez vous rendre en magasin",
            ),
            isPriceVisible = true
        ),
        onClickBadge = {},
        onClickRating = {},
        onClickHeartFavorite = {},
        onShareClick = {},
    )
}
