/*
 * Loads the home page widgets again on each refresh state and exposes the latest result with its
 * origin. Each load tries the remote datasource, then the bundled resources, then falls back to an
 * empty list marked as an error. The result starts as Initial with no widgets and is shared
 * eagerly in a private default-dispatcher scope.
 */
package com.talrarix.android.app.fragments.homeV2.data

import android.util.Log
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.environment.model.widget.WidgetData
import com.seltaro.galbeza.tech.widget.CoreWidgetRefreshManager
import com.seltaro.galbeza.tech.widget.CoreWidgetRepository
import com.seltaro.galbeza.tech.widget.WidgetOrigin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import datasource.HomePageDatasource

class HomePageWidgetRepository(
    coreWidgetRefreshManager: CoreWidgetRefreshManager<RefreshInstance>,
    homePageDatasource: HomePageDatasource,
) : CoreWidgetRepository {
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    // Remote widgets first, local widgets if that fails, an empty error result if both fail.
    private val widgets: StateFlow<Pair<WidgetOrigin, List<WidgetData>>> =
        coreWidgetRefreshManager.refreshState.flatMapLatest {
            // Because of flatMapLatest, a new refresh state cancels a load still in progress, so a
            // slower old load never overwrites a newer result.
            flow<Pair<WidgetOrigin, List<WidgetData>>> {
                Log.d(this.logTag, "Loading Remote Widget")
                emit(Pair(WidgetOrigin.Network, homePageDatasource.getDynamicHomepage()))
            }
                .catch {
                    Log.d(this.logTag, "Loading Local Widget")
                    // Runs only when the remote call throws; an exception here goes on to the next
                    // catch.
                    emit(Pair(WidgetOrigin.Local, homePageDatasource.loadWidgetsFromResources()))
                }
                .catch { e ->
                    Log.e(this.logTag, "Widget Loading error", e)
                    // Emits an empty Error result so collectors get a final state instead of a
                    // failed flow.
                    emit(Pair(WidgetOrigin.Error, emptyList()))
                }
        }.stateIn(scope, SharingStarted.Eagerly, Pair(WidgetOrigin.Initial, emptyList()))

    override val widgetsFlow: StateFlow<Pair<WidgetOrigin, List<WidgetData>>> get() = widgets
}
