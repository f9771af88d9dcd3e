/*
 * Lists the button taps tracked in the product info flow as analytics events. Each one shares the
 * same click event name and carries a page name and a single button_name entry. The page names
 * match the pageName strings of InfoProductPage, which ties each tap to the screen it happened on.
 * Each eventData getter builds a new map every time it is read.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent

enum class InfoProductEvent : AnalyticsEvent {
    /**
     * The two mode choice taps share a page name and differ only in button_name.
     */
    MODE_CHOICE_NFC_CLICK {
        override val eventName: String
            get() = "button.click"
        override val pageName: String
            get() = "mode choice"
        override val eventData: Map<String, Any>
            get() = mapOf("button_name" to "choice nfc")
    },

    MODE_CHOICE_CAMERA_CLICK {
        override val eventName: String
            get() = "button.click"
        override val pageName: String
            get() = "mode choice"
        override val eventData: Map<String, Any>
            get() = mapOf("button_name" to "choice camera scanner")
    },

    /**
     * Logged on the scanner page, which is the same page name the NFC scan events in this package
     * use for their scanner variants.
     */
    MANUALLY_TYPE_BARCODE_CLICK {
        override val eventName: String
            get() = "button.click"
        override val pageName: String
            get() = "scanner"
        override val eventData: Map<String, Any>
            get() = mapOf("button_name" to "manually type barcode")
    },

    SCAN_ERROR_SCAN_AGAIN_CLICK {
        override val eventName: String
            get() = "button.click"
        override val pageName: String
            get() = "scan error"
        override val eventData: Map<String, Any>
            get() = mapOf("button_name" to "scan again")
    },

    ACTIVATE_NFC_CLICK {
        override val eventName: String
            get() = "button.click"
        override val pageName: String
            get() = "nfc"
        override val eventData: Map<String, Any>
            get() = mapOf("button_name" to "activate NFC")
    },

    /**
     * Logged on the nfc error page, matching the pageName of InfoProductPage.NFC_TAP_ERROR.
     */
    NFC_ERROR_SCAN_BARCODE_CLICK {
        override val eventName: String
            get() = "button.click"
        override val pageName: String
            get() = "nfc error"
        override val eventData: Map<String, Any>
            get() = mapOf("button_name" to "scan barcode")
    },

    /**
     * The three help events send the same button_name and differ only in pageName: scan error, nfc
     * or nfc error. Reports have to split them by page to tell them apart.
     */
    INFO_PRODUCT_HELP_CLICK_SCAN_ERROR {
        override val eventName: String
            get() = "button.click"
        override val pageName: String
            get() = "scan error"
        override val eventData: Map<String, Any>
            get() = mapOf("button_name" to "help indications scan")
    },

    INFO_PRODUCT_HELP_CLICK_NFC {
        override val eventName: String
            get() = "button.click"
        override val pageName: String
            get() = "nfc"
        override val eventData: Map<String, Any>
            get() = mapOf("button_name" to "help indications scan")
    },

    INFO_PRODUCT_HELP_CLICK_NFC_ERROR {
        override val eventName: String
            get() = "button.click"
        override val pageName: String
            get() = "nfc error"
        override val eventData: Map<String, Any>
            get() = mapOf("button_name" to "help indications scan")
    },

    /**
     * Has the same button_name as the next constant, so only the page name tells the two apart:
     * scan error here and nfc error there.
     */
    SCAN_ERROR_SEARCH_MANUALLY_CLICK_SCAN_ERROR {
        override val eventName: String
            get() = "button.click"
        override val pageName: String
            get() = "scan error"
        override val eventData: Map<String, Any>
            get() = mapOf("button_name" to "search manually")
    },

    SCAN_ERROR_SEARCH_MANUALLY_CLICK_NFC_ERROR {
        override val eventName: String
            get() = "button.click"
        override val pageName: String
            get() = "nfc error"
        override val eventData: Map<String, Any>
            get() = mapOf("button_name" to "search manually")
    },
}
