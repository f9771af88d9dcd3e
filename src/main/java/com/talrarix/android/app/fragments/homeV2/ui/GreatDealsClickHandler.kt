/*
 * Handles a tap on a great-deals carousel product: it posts two analytics events to the home page
 * view model, then navigates to the product when a route exists.
 */
package com.talrarix.android.app.fragments.homeV2.ui

import com.talrarix.android.app.fragments.homeV2.viewModel.HomePageViewModel
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetGreatDealViewModel
import com.seltaro.galbeza.search_commons.models.ui.ProductCarouselDataUi

internal class GreatDealsClickHandler(
    private val parentViewModel: HomePageViewModel,
    private val viewModel: WidgetGreatDealViewModel
) : Function3<ProductCarouselDataUi, Int, String, Unit> {
    override operator fun invoke(data: ProductCarouselDataUi, position: Int, title: String) {
        parentViewModel.setAnalyticsEvent(viewModel.createGoodDealsClickEvent(data))
        parentViewModel.setAnalyticsEvent(viewModel.createProductClickEvent(data, position, title))
        // A null route from getProductRoute skips navigation, but both events have already been
        // sent.
        viewModel.getProductRoute(data)?.let(parentViewModel::setNavigationDirection)
    }
}
