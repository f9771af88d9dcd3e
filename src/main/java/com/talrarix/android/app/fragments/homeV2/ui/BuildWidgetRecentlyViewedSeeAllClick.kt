/*
 * Handler for the "see all" action of the recently viewed widget. When invoked, it reports an
 * analytics event and then navigates to the full recently viewed list through the home page view
 * model.
 */
package com.talrarix.android.app.fragments.homeV2.ui

import com.talrarix.android.app.fragments.homeV2.HomeNavDirections
import com.talrarix.android.app.fragments.homeV2.viewModel.HomePageViewModel
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetRecentlyViewedViewModel

internal class BuildWidgetRecentlyViewedSeeAllClick(
    private val parentViewModel: HomePageViewModel,
    private val viewModel: WidgetRecentlyViewedViewModel,
) : () -> Unit {

    override fun invoke() {
        // The event is set before the navigation direction, so tracking is queued before the
        // screen changes.
        parentViewModel.setAnalyticsEvent(viewModel.createSeeAllClickEvent())
        parentViewModel.setNavigationDirection(HomeNavDirections.Actions.toRecentlyViewed())
    }
}
