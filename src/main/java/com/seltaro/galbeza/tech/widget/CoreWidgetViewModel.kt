/*
 * Turns the repository's widget list into lists of positioned composables sorted by priority for
 * the UI. It asks for a refresh when the network monitor reports an event with state 1. Collection
 * starts in init on viewModelScope, so both streams last as long as the view model. Each
 * repository emission updates origin and then replaces all three priority lists together.
 * Analytics, navigation and redirection are one-shot state flows: the UI reads a value, acts on
 * it, then clears it back to null.
 */
package com.seltaro.galbeza.tech.widget

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.garleno.analytics.AnalyticsEvent
import com.seltaro.galbeza.deeplinking.model.RedirectionRemote
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.subscribeOnMainObservable
import com.seltaro.galbeza.tech.environment.model.widget.Priority
import com.seltaro.galbeza.tech.environment.model.widget.WidgetData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import network.NetworkMonitor

abstract class CoreWidgetViewModel(
    networkStateManager: NetworkMonitor,
    private val localProvider: WidgetContentProvider,
    private val coreWidgetRepository: CoreWidgetRepository,
    private val coreWidgetRefreshManager: CoreWidgetRefreshManager<*>
) : ViewModel() {

    /**
     * Holds the full filtered list in repository order; only distributeWidgets writes it.
     */
    private val widgets = MutableStateFlow<List<CoreWidgetPosition>>(emptyList())
    val origin = MutableStateFlow(WidgetOrigin.Initial)

    private val _highPriorityWidgets = MutableStateFlow<List<CoreWidgetPosition>>(emptyList())
    private val _mediumPriorityWidgets = MutableStateFlow<List<CoreWidgetPosition>>(emptyList())
    private val _lowPriorityWidgets = MutableStateFlow<List<CoreWidgetPosition>>(emptyList())

    val highPriorityWidgets: StateFlow<List<CoreWidgetPosition>> get() = _highPriorityWidgets
    val mediumPriorityWidgets: StateFlow<List<CoreWidgetPosition>> get() = _mediumPriorityWidgets
    val lowPriorityWidgets: StateFlow<List<CoreWidgetPosition>> get() = _lowPriorityWidgets

    /**
     * A StateFlow skips a value equal to its current one. Clear an event before setting an equal
     * one again, or the second one is not emitted.
     */
    private val _analyticsEvent = MutableStateFlow<AnalyticsEvent?>(null)
    val analyticsEvent: Flow<AnalyticsEvent?> get() = _analyticsEvent

    private val _navigationDirection = MutableStateFlow<NavDirections?>(null)
    val navigationDirection: Flow<NavDirections?> get() = _navigationDirection

    private val _redirection = MutableStateFlow<RedirectionRemote?>(null)
    val redirection: Flow<RedirectionRemote?> get() = _redirection
    /**
     * Holds the last conversion failure, written only by the collector's catch block.
     */
    private val error = MutableStateFlow<Throwable?>(null)

    init {
        // Both collectors below are children of this coroutine. They run side by side and stop
        // when viewModelScope is cancelled.
        viewModelScope.launch {
            coreWidgetRepository.widgetsFlow
                .onEach { (origin, widgetRemoteList) ->
                    Log.d(logTag, "Fetch Widget success")
                    this@CoreWidgetViewModel.origin.value = origin
                    try {
                        // The index comes from the unfiltered list, so dropped Unknown entries
                        // leave gaps: [Local, Unknown, Local] yields positions 0 and 2.
                        val coreWidgetsPositions = widgetRemoteList.mapIndexed { index, item ->
                            when(item){
                                is WidgetData.LocalWidget -> {
                                    Log.d(logTag, "Valid local widget for business type: ${item.businessType}")
                                    // The lambda only captures businessType. The provider is not
                                    // called until the UI runs content.
                                    CoreWidgetPosition(
                                        position = index,
                                        priority = item.priority,
                                        businessType = item.businessType,
                                        content = { localProvider.renderContent(item.businessType) }
                                    )
                                }
                                is WidgetData.Unknown -> null
                            }
                        }.filterNotNull()
                        distributeWidgets(coreWidgetsPositions)
                    } catch (e: Throwable) {
                        Log.e(logTag, "Failed to convert data to widget", e)
                        error.value = e
                    }
                }
                .launchIn(this)
            networkStateManager.observeEvents()
                .subscribeOnMainObservable()
                .asFlow()
                .onEach {
                    // Only events whose state equals 1 trigger a refresh; other events are
                    // ignored.
                    if (it.state == 1) {
                        coreWidgetRefreshManager.refresh()
                    }
                }
                .launchIn(this)
        }
    }

    fun setAnalyticsEvent(event: AnalyticsEvent) {
        _analyticsEvent.value = event
    }


    fun setNavigationDirection(direction: NavDirections) {
        _navigationDirection.value = direction
    }

    fun clearAnalyticsEvent() {
        _analyticsEvent.value = null
    }

    fun clearNavigationDirection() {
        _navigationDirection.value = null
    }

    fun clearRedirection() {
        _redirection.value = null
    }

    fun setRedirection(redirection: RedirectionRemote) {
        _redirection.value = redirection
    }

    /**
     * Filtering keeps the incoming order, so positions stay ascending within each priority list.
     */
    private fun distributeWidgets(widgets: List<CoreWidgetPosition>) {
        _highPriorityWidgets.value = widgets.filter { it.priority == Priority.high }
        _mediumPriorityWidgets.value = widgets.filter { it.priority == Priority.medium }
        _lowPriorityWidgets.value = widgets.filter { it.priority == Priority.low }
        this.widgets.value = widgets
    }

    /**
     * Delegates to the refresh manager. New widgets reach this view model only through
     * widgetsFlow.
     */
    fun refresh() {
        coreWidgetRefreshManager.refresh()
    }
}
