/*
 * Lists every brirotia screen that can be reported as an analytics page, each enum constant
 * supplying through AnalyticsPage the type, subtype and name strings that describe it. Each
 * constant overrides those three strings in its own body, while metaData is declared once for the
 * whole enum. The enum holds no mutable state, so any constant can be used without setup or call
 * order.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsPage

/**
 * Every entry shares pageType "feature" and pageSubtype "brirotia", so pageName alone tells the
 * screens apart. Keep each pageName unique, or two screens become indistinguishable in reports.
 */
enum class BrirotiaPage: AnalyticsPage {
    /**
     * Constant order sets each ordinal and the order of values(), with TUTORIAL_MAIN first.
     * pageName is free text and not derived from the constant's name, so renaming a constant
     * leaves the reported string unchanged.
     */
    TUTORIAL_MAIN {
        override val pageType = "feature"
        override val pageSubtype = "brirotia"
        override val pageName = "tutorial main"
    },

    /**
     * Steps 1 to 3 differ only in the trailing digit of pageName, which matches the digit in the
     * constant name.
     */
    TUTORIAL_STEP_1 {
        override val pageType = "feature"
        override val pageSubtype = "brirotia"
        override val pageName = "tutorial detailed step 1"
    },

    TUTORIAL_STEP_2 {
        override val pageType = "feature"
        override val pageSubtype = "brirotia"
        override val pageName = "tutorial detailed step 2"
    },

    TUTORIAL_STEP_3 {
        override val pageType = "feature"
        override val pageSubtype = "brirotia"
        override val pageName = "tutorial detailed step 3"
    },

    TUTORIAL_SUGGEST_GEOLOC {
        override val pageType = "feature"
        override val pageSubtype = "brirotia"
        override val pageName = "suggest geoloc"
    },

    STORE_MANUAL_CONFIRMATION {
        override val pageType = "feature"
        override val pageSubtype = "brirotia"
        override val pageName = "store manual confirmation"
    },

    NOT_AVAILABLE {
        override val pageType = "feature"
        override val pageSubtype = "brirotia"
        // This is the only pageName with a capital letter ("briroTia"). Because the string is
        // sent verbatim, changing its case creates a different page name.
        override val pageName = "briroTia not available"
    },

    STORE_CLOSED {
        override val pageType = "feature"
        override val pageSubtype = "brirotia"
        override val pageName = "store closed"
    },

    /**
     * ScanEvent.SCANNER_INFO_PRODUCT_CLICK sends this same "scanner" text as its pageName; only
     * the matching string ties that click to this screen, with no reference between the two.
     */
    SCANNER {
        override val pageType = "feature"
        override val pageSubtype = "brirotia"
        override val pageName = "scanner"
    },

    OVERLAY_BARCODE_INPUT {
        override val pageType = "feature"
        override val pageSubtype = "brirotia"
        override val pageName = "barcode input overlay"
    },

    /**
     * CART_SUMMARY_EDITABLE and CART_SUMMARY_STATIC share "cart summary" and differ only in the
     * final word of pageName.
     */
    CART_SUMMARY_EDITABLE {
        override val pageType = "feature"
        override val pageSubtype = "brirotia"
        override val pageName = "cart summary editable"
    },

    CART_EMPTY {
        override val pageType = "feature"
        override val pageSubtype = "brirotia"
        override val pageName = "empty cart"
    },

    SELECT_VOUCHER {
        override val pageType = "feature"
        override val pageSubtype = "brirotia"
        override val pageName = "select voucher"
    },

    SELECT_PAYMENT_METHOD {
        override val pageType = "feature"
        override val pageSubtype = "brirotia"
        override val pageName = "payment method choice"
    },

    SELECT_CARD_WALLET {
        override val pageType = "feature"
        override val pageSubtype = "brirotia"
        override val pageName = "select card in wallet"
    },

    SELECT_CARD_TYPE {
        override val pageType = "feature"
        override val pageSubtype = "brirotia"
        override val pageName = "select card type"
    },

    MOBILE_PAYMENT_VALIDATED {
        override val pageType = "feature"
        override val pageSubtype = "brirotia"
        override val pageName = "mobile payment validated"
    },

    RECEIPT_DETAIL {
        override val pageType = "feature"
        override val pageSubtype = "brirotia"
        override val pageName = "receipt detail"
    },

    /**
     * EXIT_AFTER_MOBILE_PAYMENT and EXIT_AFTER_CASHIER_PAYMENT both end in "payment overlay"; the
     * middle word, mobile or cashier, is what separates them.
     */
    EXIT_AFTER_MOBILE_PAYMENT {
        override val pageType = "feature"
        override val pageSubtype = "brirotia"
        override val pageName = "exit mobile payment overlay"
    },

    GO_TO_CASHIER {
        override val pageType = "feature"
        override val pageSubtype = "brirotia"
        override val pageName = "go to cashier to pay"
    },

    BARCODE_CASHIER {
        override val pageType = "feature"
        override val pageSubtype = "brirotia"
        override val pageName = "barcode for cashier recovery"
    },

    CART_SUMMARY_STATIC {
        override val pageType = "feature"
        override val pageSubtype = "brirotia"
        override val pageName = "cart summary static"
    },

    LOYALTY_CARD_BARCODE {
        override val pageType = "feature"
        override val pageSubtype = "brirotia"
        override val pageName = "loyalty card barcode overlay"
    },

    EXIT_AFTER_CASHIER_PAYMENT {
        override val pageType = "feature"
        override val pageSubtype = "brirotia"
        override val pageName = "exit cashier payment overlay"
    };

    /**
     * Declared after the semicolon that ends the entry list, this single property applies to every
     * constant, so all of them report null metaData. Enum members are final unless marked open, so
     * one entry can only get its own metaData after this declaration is made open or abstract.
     */
    override val metaData: Map<String, Any>? = null
}
