/*
 * Reports that a great-deals product was shown, building a display analytics event from the
 * product, its carousel position and the carousel title, and posting it on the home page view
 * model.
 */
package com.talrarix.android.app.fragments.homeV2.ui

import com.talrarix.android.app.fragments.homeV2.viewModel.HomePageViewModel
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetGreatDealViewModel
import com.seltaro.galbeza.search_commons.models.ui.ProductCarouselDataUi

internal class GreatDealsDisplayHandler(
    private val parentViewModel: HomePageViewModel,
    private val viewModel: WidgetGreatDealViewModel
) : Function3<ProductCarouselDataUi, Int, String, Unit> {
    override operator fun invoke(data: ProductCarouselDataUi, position: Int, title: String) {
        parentViewModel.setAnalyticsEvent(viewModel.createProductDisplayEvent(data, position, title))
    }
}
