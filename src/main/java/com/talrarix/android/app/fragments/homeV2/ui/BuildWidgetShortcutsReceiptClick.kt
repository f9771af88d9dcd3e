/*
 * Handler for the receipts shortcut. When invoked, it records a highlighted essentials click of
 * type RECEIPT and then navigates to the receipts screen through the home page view model.
 */
package com.talrarix.android.app.fragments.homeV2.ui

import com.talrarix.android.app.fragments.homeV2.HomeNavDirections
import com.talrarix.android.app.fragments.homeV2.viewModel.HomePageViewModel
import com.garleno.analytics.features.common.EssentialType
import com.garleno.analytics.features.common.HomepageHighlightedEssentialsClickEvent

internal class BuildWidgetShortcutsReceiptClick(
    private val parentViewModel: HomePageViewModel
) : () -> Unit {
    override fun invoke() {
        // The RECEIPT type pairs with the toReceipts destination below, and the event is sent
        // before navigation.
        parentViewModel.setAnalyticsEvent(
            HomepageHighlightedEssentialsClickEvent(EssentialType.RECEIPT)
        )
        parentViewModel.setNavigationDirection(HomeNavDirections.Actions.toReceipts())
    }
}
