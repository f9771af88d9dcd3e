/*
 * Handler for the orders shortcut. When invoked, it records a highlighted essentials click of type
 * ORDER and then navigates to the orders screen through the home page view model.
 */
package com.talrarix.android.app.fragments.homeV2.ui

import com.talrarix.android.app.fragments.homeV2.HomeNavDirections
import com.talrarix.android.app.fragments.homeV2.viewModel.HomePageViewModel
import com.garleno.analytics.features.common.EssentialType
import com.garleno.analytics.features.common.HomepageHighlightedEssentialsClickEvent

internal class BuildWidgetShortcutsOrderClick(
    private val parentViewModel: HomePageViewModel
) : () -> Unit {
    override fun invoke() {
        // The event is set before navigation, the same order the other shortcut handlers use.
        parentViewModel.setAnalyticsEvent(HomepageHighlightedEssentialsClickEvent(EssentialType.ORDER))
        parentViewModel.setNavigationDirection(HomeNavDirections.Actions.toOrders())
    }
}
