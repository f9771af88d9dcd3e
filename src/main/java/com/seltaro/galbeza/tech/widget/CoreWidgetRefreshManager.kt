/*
 * Starts a widget refresh and exposes the refresh state as a flow.
 */
package com.seltaro.galbeza.tech.widget

import kotlinx.coroutines.flow.StateFlow

interface CoreWidgetRefreshManager<T> {
    fun refresh()
    val refreshState: StateFlow<T>
}
