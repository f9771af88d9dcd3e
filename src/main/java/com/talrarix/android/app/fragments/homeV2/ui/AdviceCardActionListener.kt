/*
 * Turns a tapped advice-card action into a redirection on the home page view model, after the
 * banner view model resolves the action's value.
 */
package com.talrarix.android.app.fragments.homeV2.ui

import com.talrarix.android.app.fragments.homeV2.viewModel.HomePageViewModel
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetEventBannerViewModel
import com.seltaro.galbeza.tech.medialoader.views.AdviceCardWidgetView

internal class AdviceCardActionListener(
    private val action: AdviceCardWidgetView.Companion.Action,
    private val parentViewModel: HomePageViewModel,
    private val viewModel: WidgetEventBannerViewModel
) : Function0<Unit> {
    override operator fun invoke() {
        // The type match ignores case, so "url" and "Url" both redirect; any other type does
        // nothing.
        when (action.type.uppercase()) {
            "URL" -> {
                parentViewModel.setRedirection(viewModel.getRedirect(action.value))
            }
        }
    }
}
