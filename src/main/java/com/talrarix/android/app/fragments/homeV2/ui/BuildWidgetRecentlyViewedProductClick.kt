/*
 * Click handler for a product in the recently viewed carousel. It takes the product, its position
 * and the carousel title, sends two analytics events to the home page view model, and then asks it
 * to navigate to the product.
 */
package com.talrarix.android.app.fragments.homeV2.ui

import com.talrarix.android.app.fragments.homeV2.viewModel.HomePageViewModel
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetRecentlyViewedViewModel
import com.seltaro.galbeza.search_commons.models.ui.ProductCarouselDataUi

internal class BuildWidgetRecentlyViewedProductClick(
    private val parentViewModel: HomePageViewModel,
    private val viewModel: WidgetRecentlyViewedViewModel,
) : (ProductCarouselDataUi, Int, String) -> Unit {

    override fun invoke(
        productCarouselData: ProductCarouselDataUi,
        position: Int,
        title: String
    ) {
        // Both events are always sent, the product click first and then the thumbnail click,
        // whatever the navigation outcome.
        parentViewModel.setAnalyticsEvent(viewModel.createProductClickEvent(productCarouselData))
        // Only this event uses position and title, so they affect tracking and not where the user
        // is sent.
        parentViewModel.setAnalyticsEvent(
            viewModel.createThumbnailClickEvent(
                productCarouselData = productCarouselData,
                position = position,
                title = title
            )
        )
        val destination = viewModel.createProductDestination(productCarouselData)
        // When no destination can be built for the product, the events are still recorded but no
        // navigation is requested.
        if (destination != null) {
            parentViewModel.setNavigationDirection(destination)
        }
    }
}
