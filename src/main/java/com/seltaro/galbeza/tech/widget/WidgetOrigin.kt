/*
 * Labels where the current widget list came from; the view model starts at Initial.
 */
package com.seltaro.galbeza.tech.widget

enum class WidgetOrigin {
    Network,
    Local,
    Initial,
    Error
}
