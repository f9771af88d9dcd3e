/*
 * Names the action types the web bridge can report, with a lookup by name.
 */
package com.seltaro.galbeza.webview.webclient

import java.util.Locale

enum class WebBridgeActionType {
    LOGIN,
    RECONNECTION,
    DELETE_COOKIES,
    PRODUCT,
    STORE,
    END_PAYMENT,
    FUNNEL_PAYMENT_CONFIRMATION,
    CLOSE,
    LOYALTY_POINTS_CONVERSION,
    UNKNOWN,
    CONTEXT_STORE_SELECTION,
    TITLE;

    companion object {

        /**
         * Upper-cases the input with the default locale, so "login" maps to LOGIN, and any name
         * that matches no constant gives UNKNOWN.
         */
        fun fromName(action: String): WebBridgeActionType = WebBridgeActionType.values()
            .find { it.name == action.uppercase(Locale.getDefault()) } ?: UNKNOWN
    }
}
