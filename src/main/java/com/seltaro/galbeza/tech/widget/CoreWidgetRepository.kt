/*
 * Supplies the current widget list together with the origin it came from, as one state flow.
 */
package com.seltaro.galbeza.tech.widget

import com.seltaro.galbeza.tech.environment.model.widget.WidgetData
import kotlinx.coroutines.flow.StateFlow

interface CoreWidgetRepository {
    val widgetsFlow: StateFlow<Pair<WidgetOrigin, List<WidgetData>>>
}
