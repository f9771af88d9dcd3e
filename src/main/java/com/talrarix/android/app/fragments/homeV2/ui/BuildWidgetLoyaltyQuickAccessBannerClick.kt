/*
 * Click handler for a loyalty quick-access banner. When invoked, it reports a click event to the
 * home page view model if one can be built, then runs the banner's action against the stored
 * activity.
 */
package com.talrarix.android.app.fragments.homeV2.ui

import android.app.Activity
import com.talrarix.android.app.fragments.homeV2.viewModel.HomePageViewModel
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetInStoreViewModel
import com.seltaro.galbeza.store.model.BannerBlock

internal class BuildWidgetLoyaltyQuickAccessBannerClick(
    private val viewModel: WidgetInStoreViewModel,
    private val banner: BannerBlock.Item,
    private val activity: Activity,
    private val parentViewModel: HomePageViewModel
) : () -> Unit {
    override fun invoke() {
        val event = viewModel.createClickEvent(banner.action)
        // A null event from createClickEvent skips only the analytics step, and the banner action
        // below still runs.
        if (event != null) {
            parentViewModel.setAnalyticsEvent(event)
        }
        // The action runs after the analytics event is queued, so the click is recorded before any
        // navigation the action may start.
        viewModel.performAction(banner.action, activity)
    }
}
