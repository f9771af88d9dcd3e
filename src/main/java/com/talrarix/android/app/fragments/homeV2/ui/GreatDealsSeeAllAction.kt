/*
 * Runs the great-deals "see all" action: it logs a banner-click analytics event, then navigates to
 * the great-deals route.
 */
package com.talrarix.android.app.fragments.homeV2.ui

import com.talrarix.android.app.fragments.homeV2.viewModel.HomePageViewModel
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetGreatDealViewModel

internal class GreatDealsSeeAllAction(
    private val parentViewModel: HomePageViewModel,
    private val viewModel: WidgetGreatDealViewModel
) : Function0<Unit> {
    override operator fun invoke() {
        parentViewModel.setAnalyticsEvent(viewModel.createBannerClickEvent())
        parentViewModel.setNavigationDirection(viewModel.getGreatDealRoute())
    }
}
