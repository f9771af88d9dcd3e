/*
 * Handler with the same three-argument shape as the product click, for thumbnails in the recently
 * viewed carousel. Invoking it sends one thumbnail display event to the home page view model.
 */
package com.talrarix.android.app.fragments.homeV2.ui

import com.talrarix.android.app.fragments.homeV2.viewModel.HomePageViewModel
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetRecentlyViewedViewModel
import com.seltaro.galbeza.search_commons.models.ui.ProductCarouselDataUi

internal class BuildWidgetRecentlyViewedThumbnailClick(
    private val parentViewModel: HomePageViewModel,
    private val viewModel: WidgetRecentlyViewedViewModel,
) : (ProductCarouselDataUi, Int, String) -> Unit {

    override fun invoke(
        productCarouselData: ProductCarouselDataUi,
        position: Int,
        title: String
    ) {
        // This is the whole effect of the handler: no navigation and no product click event
        // follow, unlike the product click handler.
        parentViewModel.setAnalyticsEvent(
            viewModel.createThumbnailDisplayEvent(
                productCarouselData = productCarouselData,
                position = position,
                title = title
            )
        )
    }
}
