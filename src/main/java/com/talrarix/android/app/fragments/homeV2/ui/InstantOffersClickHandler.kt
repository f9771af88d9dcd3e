/*
 * Handles an instant-offers banner click by posting the view model's good-deals click event on the
 * home page view model, then letting the instant-offers view model act on the banner.
 */
package com.talrarix.android.app.fragments.homeV2.ui

import android.content.Context
import com.talrarix.android.app.fragments.homeV2.viewModel.HomePageViewModel
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetInstantOffersViewModel
import com.seltaro.galbeza.tech.medialoader.views.models.HomeBannerUi
import kotlin.Pair

internal class InstantOffersClickHandler(
    private val parentViewModel: HomePageViewModel,
    private val viewModel: WidgetInstantOffersViewModel,
    private val context: Context
) : Function1<Pair<Int, HomeBannerUi>, Unit> {
    override operator fun invoke(pair: Pair<Int, HomeBannerUi>) {
        parentViewModel.setAnalyticsEvent(viewModel.createGoodDealsClickEvent())
        // Only the banner is used, not the pair's index; any navigation goes through a new
        // InstantOffersNavigator.
        viewModel.onBannerClick(
            context,
            pair.second,
            InstantOffersNavigator(parentViewModel)
        )
    }
}
