/*
 * Renders UnavailabilityItem from an OfferUnavailableUi built from a category link item and two
 * messages taken from string resources. Because it uses stringResource, the lambda can only run
 * inside a composition.
 */
package com.seltaro.galbeza.productpage.compose.delivery

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItem
import com.seltaro.galbeza.productpage.model.offer.OfferUnavailableUi
import com.seltaro.galbeza.productpage.widgets.models.ParentCategoryDataUi
import app.di.StringResources

object UnavailabilityItemPreviews {
    /**
     * The category data fields are literal strings, and onClickCategoryLinkItem is an empty
     * callback, so tapping the link in this preview has no effect.
     */
    val unavailabilityItemPreview: @Composable () -> Unit = {
        UnavailabilityItem(
            offerUnavailable = OfferUnavailableUi(
                categoryLinkItem = ProductPageItem.CategoryLinkItem(
                    categoryData = ParentCategoryDataUi(
                        parentName = "parentName",
                        parentId = "idParent",
                        categoryName = "categoryName",
                        categoryUrl = "https://media.example/media/3578660/media.jpeg",
                    ),
                    onClickCategoryLinkItem = {},
                ),
                message1 = stringResource(StringResources.unavailabilityFirstMessage),
                message2 = stringResource(StringResources.unavailabilitySecondMessage),
            )
        )
    }
}
