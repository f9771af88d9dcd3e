/*
 * Handles a feature-card banner click by posting a banner-click analytics event on the home page
 * view model, then letting the feature-cards view model act on the banner.
 */
package com.talrarix.android.app.fragments.homeV2.ui

import android.content.Context
import com.talrarix.android.app.fragments.homeV2.viewModel.HomePageViewModel
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetFeatureCardsViewModel
import com.seltaro.galbeza.tech.medialoader.views.models.HomeBannerUi
import kotlin.Pair

internal class FeatureCardClickHandler(
    private val parentViewModel: HomePageViewModel,
    private val viewModel: WidgetFeatureCardsViewModel,
    private val context: Context
) : Function1<Pair<Int, HomeBannerUi>, Unit> {
    override operator fun invoke(pair: Pair<Int, HomeBannerUi>) {
        parentViewModel.setAnalyticsEvent(viewModel.createBannerClickEvent())
        // Only the banner is used, not the pair's index; any navigation the view model picks goes
        // back through a new FeatureCardsNavigator.
        viewModel.onBannerClick(
            context,
            pair.second,
            FeatureCardsNavigator(parentViewModel)
        )
    }
}
