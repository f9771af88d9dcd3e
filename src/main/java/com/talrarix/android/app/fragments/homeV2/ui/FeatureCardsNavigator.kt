/*
 * Forwards a navigation direction picked after a feature-card click to the home page view model by
 * setting it as that view model's navigation direction.
 */
package com.talrarix.android.app.fragments.homeV2.ui

import androidx.navigation.NavDirections
import com.talrarix.android.app.fragments.homeV2.viewModel.HomePageViewModel

internal class FeatureCardsNavigator(
    private val viewModel: HomePageViewModel
) : Function1<NavDirections, Unit> {
    override operator fun invoke(direction: NavDirections) {
        viewModel.setNavigationDirection(direction)
    }
}
