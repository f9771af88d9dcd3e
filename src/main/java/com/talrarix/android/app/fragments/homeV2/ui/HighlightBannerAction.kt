/*
 * Handles a click on the highlight banner given at construction: the click event is always logged,
 * but redirection happens only when the banner's redirection is not null.
 */
package com.talrarix.android.app.fragments.homeV2.ui

import com.talrarix.android.app.fragments.homeV2.viewModel.HomePageViewModel
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetHighlightViewModel
import com.seltaro.galbeza.highlight.model.HighlightBannerUi

internal class HighlightBannerAction(
    private val parentViewModel: HomePageViewModel,
    private val viewModel: WidgetHighlightViewModel,
    private val banner: HighlightBannerUi
) : Function0<Unit> {
    override operator fun invoke() {
        parentViewModel.setAnalyticsEvent(viewModel.createBannerClickEvent(banner))
        banner.redirection?.let { parentViewModel.setRedirection(it) }
    }
}
