/*
 * Alert kinds, each keyed by an integer id that fromAttrsId resolves back to its constant.
 */
package com.seltaro.galbeza.tech.core.views.models

enum class AlertTypeUi(private val attrId: Int) {
    Information(1),
    InformationBriroTia(2),
    Warning(3),
    Error(4);

    companion object {
        /**
         * This is a linear search over all constants, and an id that matches none returns null.
         */
        fun fromAttrsId(id: Int): AlertTypeUi? {
            return AlertTypeUi.values().find { alertType -> alertType.attrId == id }
        }
    }
}
