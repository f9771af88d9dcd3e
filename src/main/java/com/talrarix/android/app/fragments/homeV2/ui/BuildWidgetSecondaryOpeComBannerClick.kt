/*
 * Click handler for a secondary commercial operation banner. It reports a banner click event, then
 * asks the widget view model to resolve the banner's redirection id and hands it a navigation
 * callback bound to the home page view model.
 */
package com.talrarix.android.app.fragments.homeV2.ui

import com.talrarix.android.app.fragments.homeV2.viewModel.HomePageViewModel
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetSecondaryOpeComViewModel
import com.seltaro.galbeza.highlight.model.SecondaryComOperationUi

internal class BuildWidgetSecondaryOpeComBannerClick(
    private val parentViewModel: HomePageViewModel,
    private val viewModel: WidgetSecondaryOpeComViewModel,
    private val banner: SecondaryComOperationUi
) : () -> Unit {
    override fun invoke() {
        parentViewModel.setAnalyticsEvent(viewModel.toBannerClickEvent(banner))
        // Navigation is not done here; the widget view model calls the callback with a destination
        // once it has resolved the redirect.
        viewModel.getRedirect(
            redirectionId = banner.redirectionId,
            navigate = BuildWidgetSecondaryOpeComNavigation(parentViewModel)
        )
    }
}
