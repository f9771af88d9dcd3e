/*
 * Defines the home page view model, which passes its four dependencies straight to
 * CoreWidgetViewModel and adds only a Compose progress value of its own.
 */
package com.talrarix.android.app.fragments.homeV2.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.talrarix.android.app.fragments.homeV2.data.HomePageWidgetRepository
import com.talrarix.android.app.fragments.homeV2.data.RefreshInstance
import com.talrarix.android.app.fragments.homeV2.ui.HomePageLocalProvider
import com.seltaro.galbeza.tech.widget.CoreWidgetRefreshManager
import com.seltaro.galbeza.tech.widget.CoreWidgetViewModel
import network.NetworkMonitor

/**
 * coreWidgetManager is passed to the parent as coreWidgetRepository, so widget loading in the
 * parent is served by HomePageWidgetRepository, and refreshes are typed to RefreshInstance.
 */
class HomePageViewModel(
    networkStateManager: NetworkMonitor,
    coreWidgetManager: HomePageWidgetRepository,
    localProvider: HomePageLocalProvider,
    coreWidgetRefreshManager: CoreWidgetRefreshManager<RefreshInstance>
) : CoreWidgetViewModel(
    networkStateManager = networkStateManager,
    localProvider = localProvider,
    coreWidgetRepository = coreWidgetManager,
    coreWidgetRefreshManager = coreWidgetRefreshManager
) {

    /**
     * Held as Compose snapshot state, so composables that read it recompose when it is assigned;
     * it starts at 0f and nothing in this class writes it.
     */
    var progress by mutableStateOf(0f)

}
