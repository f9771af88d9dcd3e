/*
 * Handles a tap on an in-store banner item: it logs a click event if the view model produces one
 * for the item's action, then performs that action with the activity.
 */
package com.talrarix.android.app.fragments.homeV2.ui

import android.app.Activity
import com.talrarix.android.app.fragments.homeV2.viewModel.HomePageViewModel
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetInStoreViewModel
import com.seltaro.galbeza.store.model.BannerBlock

internal class InStoreBannerAction(
    private val viewModel: WidgetInStoreViewModel,
    private val item: BannerBlock.Item,
    private val activity: Activity,
    private val parentViewModel: HomePageViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.createClickEvent(item.action)?.let { parentViewModel.setAnalyticsEvent(it) }
        viewModel.performAction(item.action, activity)
    }
}
