/*
 * Lists the screens of the product info flow as analytics pages. All of them have type feature,
 * subtype info product and null metadata, so only pageName tells them apart. These pageName
 * strings are the ones InfoProductEvent reports. Renaming one here without changing the matching
 * event breaks the link between a tap and its screen.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsPage

enum class InfoProductPage : AnalyticsPage {
    MODE_CHOICE {
        override val pageType: String
            get() = "feature"
        override val pageSubtype: String
            get() = "info product"
        override val pageName: String
            get() = "mode choice"
        override val metaData: Map<String, Any>?
            get() = null
    },
    TUTORIAL {
        override val pageType: String
            get() = "feature"
        override val pageSubtype: String
            get() = "info product"
        override val pageName: String
            get() = "tutorial"
        override val metaData: Map<String, Any>?
            get() = null
    },
    SCANNER {
        override val pageType: String
            get() = "feature"
        override val pageSubtype: String
            get() = "info product"
        override val pageName: String
            get() = "scanner"
        override val metaData: Map<String, Any>?
            get() = null
    },
    /**
     * Its pageName is scan error, not scanner error, and that exact string is what the scan error
     * events send.
     */
    SCANNER_ERROR {
        override val pageType: String
            get() = "feature"
        override val pageSubtype: String
            get() = "info product"
        override val pageName: String
            get() = "scan error"
        override val metaData: Map<String, Any>?
            get() = null
    },
    /**
     * NFC_TAP and NFC_TAP_ERROR report nfc and nfc error, which match the page names of the NFC
     * events.
     */
    NFC_TAP {
        override val pageType: String
            get() = "feature"
        override val pageSubtype: String
            get() = "info product"
        override val pageName: String
            get() = "nfc"
        override val metaData: Map<String, Any>?
            get() = null
    },
    NFC_TAP_ERROR {
        override val pageType: String
            get() = "feature"
        override val pageSubtype: String
            get() = "info product"
        override val pageName: String
            get() = "nfc error"
        override val metaData: Map<String, Any>?
            get() = null
    }
}
