/*
 * Handler for the favorites shortcut. When invoked, it records a highlighted essentials click of
 * type FAVORITE and then navigates to the favorites screen through the home page view model.
 */
package com.talrarix.android.app.fragments.homeV2.ui

import com.talrarix.android.app.fragments.homeV2.HomeNavDirections
import com.talrarix.android.app.fragments.homeV2.viewModel.HomePageViewModel
import com.garleno.analytics.features.common.EssentialType
import com.garleno.analytics.features.common.HomepageHighlightedEssentialsClickEvent

internal class BuildWidgetShortcutsFavoriteClick(
    private val parentViewModel: HomePageViewModel
) : () -> Unit {
    override fun invoke() {
        // The essential type here must match the destination below, so that analytics tags the
        // click as favorites.
        parentViewModel.setAnalyticsEvent(
            HomepageHighlightedEssentialsClickEvent(EssentialType.FAVORITE)
        )
        parentViewModel.setNavigationDirection(HomeNavDirections.Actions.toFavorites())
    }
}
