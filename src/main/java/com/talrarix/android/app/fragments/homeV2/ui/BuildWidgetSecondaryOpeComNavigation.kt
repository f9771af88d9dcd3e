/*
 * Callback that forwards a navigation direction to the home page view model, for use as the
 * navigate argument of a redirect.
 */
package com.talrarix.android.app.fragments.homeV2.ui

import androidx.navigation.NavDirections
import com.talrarix.android.app.fragments.homeV2.viewModel.HomePageViewModel

// Bound reference to HomePageViewModel::navigate
internal class BuildWidgetSecondaryOpeComNavigation(
    private val receiver: HomePageViewModel
) : (NavDirections) -> Unit {
    /**
     * Each call passes the direction straight through without checks.
     */
    override fun invoke(direction: NavDirections) {
        receiver.setNavigationDirection(direction)
    }
}
