/*
 * Binds an advice-card UI model onto its widget view. When the model carries an action, it wires
 * an AdviceCardActionListener so that taps reach the home page view model.
 */
package com.talrarix.android.app.fragments.homeV2.ui

import com.talrarix.android.app.fragments.homeV2.viewModel.HomePageViewModel
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetEventBannerViewModel
import com.seltaro.galbeza.tech.medialoader.views.AdviceCardWidgetView

internal class AdviceCardBinder(
    private val banner: AdviceCardWidgetView.Companion.AdviceCardUi,
    private val parentViewModel: HomePageViewModel,
    private val viewModel: WidgetEventBannerViewModel
) : Function1<AdviceCardWidgetView, Unit> {
    override operator fun invoke(view: AdviceCardWidgetView) {
        view.bind(banner)
        // With a null action, this binder sets no listener.
        banner.action?.let {
            view.setActionListener(
                AdviceCardActionListener(
                    action = it,
                    parentViewModel = parentViewModel,
                    viewModel = viewModel
                )
            )
        }
    }
}
