/*
 * Defines the fixed set of analytics events for the in-store scanning and payment flow, each as an
 * enum constant that supplies an event name, a page name and a data map through the AnalyticsEvent
 * interface. Every constant takes one of two shapes: a "button.click" with a single "button_name"
 * entry, or an "error.display" with "error_type" and "error_message" entries. Callers pick a
 * constant and pass it on. No constant holds mutable state, and the values do not depend on call
 * order.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent

/**
 * Each constant overrides all three properties in its own body instead of taking constructor
 * arguments, so a new event needs a body that sets all three. Each map is built once per constant
 * when the enum initializes, and mapOf returns a read-only Map.
 */
enum class BrirotiaEvent : AnalyticsEvent {

    // region Tutorial
    TUTORIAL_MAIN_DETAIL_CLICK {
        // Button events share this event name, so the pair of pageName and "button_name" is what
        // separates two buttons. Every such pair in this enum is distinct, for example "tutorial
        // main" with "more details" versus "tutorial main" with "use".
        override val eventName = "button.click"
        override val pageName = "tutorial main"
        override val eventData = mapOf("button_name" to "more details")
    },
    TUTORIAL_MAIN_USE_CLICK {
        override val eventName = "button.click"
        override val pageName = "tutorial main"
        override val eventData = mapOf("button_name" to "use")
    },
    /**
     * This constant reports a different page from the two above, even though all four sit under
     * the tutorial heading.
     */
    TUTORIAL_SUGGEST_GEOLOC_CLICK {
        override val eventName = "button.click"
        override val pageName = "suggest geoloc"
        override val eventData = mapOf("button_name" to "geolocate me")
    },
    TUTORIAL_SKIP_GEOLOC_CLICK {
        override val eventName = "button.click"
        override val pageName = "suggest geoloc"
        override val eventData = mapOf("button_name" to "skip geoloc")
    },
    // endregion

    // region Cart total
    CART_APPLY_DISCOUT_CLICK {
        // Constant names and string values are independent. Renaming a constant leaves eventName,
        // pageName and eventData unchanged, while editing a string changes what the constant
        // exposes without touching any caller.
        override val eventName = "button.click"
        override val pageName = "cart summary editable"
        override val eventData = mapOf("button_name" to "apply discounts")
    },
    CART_PAY_CLICK {
        override val eventName = "button.click"
        override val pageName = "cart summary editable"
        override val eventData = mapOf("button_name" to "pay")
    },
    // endregion

    // region Receipt

    BARCODE_CASHIER_SUMMARY_CLICK {
        // Five constants share this page: three buttons and two errors. Each carries its own
        // button_name or error_message.
        override val eventName = "button.click"
        override val pageName = "barcode for cashier recovery"
        override val eventData = mapOf("button_name" to "see my summary")
    },

    BARCODE_CASHIER_TICKET_ERROR {
        // Errors use "error.display" with two entries: "error_type", always "brirotia", and
        // "error_message". On a shared page only the message separates them, so it must stay
        // distinct from BARCODE_CASHIER_RECOVERY_ERROR's message.
        override val eventName = "error.display"
        override val pageName = "barcode for cashier recovery"
        override val eventData = mapOf("error_type" to "brirotia",
            "error_message" to "QB barcode generation error")
    },
    // endregion

    // Scanner
    SCANNER_ADD_TO_CART_FAILURE {
        // This is the scanner page's only error. It shares pageName "scanner" with three clicks,
        // and only eventName separates it from them.
        override val eventName = "error.display"
        override val pageName = "scanner"
        override val eventData = mapOf("error_type" to "brirotia",
            "error_message" to "scan error")
    },
    SCANNER_DETAILED_TUTO_CLICK {
        override val eventName = "button.click"
        override val pageName = "scanner"
        override val eventData = mapOf("button_name" to "see detailed tutorial")
    },
    SCANNER_ADD_MANUALLY_CLICK {
        override val eventName = "button.click"
        override val pageName = "scanner"
        override val eventData = mapOf("button_name" to "manually type barcode")
    },
    SCANNER_SEE_CART_CLICK {
        override val eventName = "button.click"
        override val pageName = "scanner"
        override val eventData = mapOf("button_name" to "see cart brirotia")
    },

    // Payment
    MOBILE_PAYMENT_AUTHORIZED_ERROR {
        // This error shares its page with SELECT_MOBILE_PAYMENT_CLICK and
        // SELECT_CASHIER_PAYMENT_CLICK. It is told apart from them by eventName "error.display",
        // not by the page.
        override val eventName = "error.display"
        override val pageName = "payment method choice"
        override val eventData = mapOf("error_type" to "brirotia",
            "error_message" to "mobile payment error")
    },
    /**
     * This error shares "mobile payment validated" with RECEIPT_DETAIL_ERROR and
     * OPEN_RECEIPT_DETAIL_CLICK. Its error_message must therefore stay distinct from "receipts
     * barcod mobile errors".
     */
    MOBILE_PAYMENT_RECEIPT_ERROR {
        override val eventName = "error.display"
        override val pageName = "mobile payment validated"
        override val eventData = mapOf("error_type" to "brirotia",
            "error_message" to "receipt barcode generation error")
    },
    /**
     * This constant sits under the payment heading but reports the cashier recovery page. Only
     * pageName decides the page; the region comments have no effect.
     */
    BARCODE_CASHIER_LOYALTY_CLICK {
        override val eventName = "button.click"
        override val pageName = "barcode for cashier recovery"
        override val eventData = mapOf("button_name" to "display loyalty card")
    },
    BARCODE_CASHIER_QUIT_CLICK {
        override val eventName = "button.click"
        override val pageName = "barcode for cashier recovery"
        override val eventData = mapOf("button_name" to "quit")
    },
    BARCODE_CASHIER_RECOVERY_ERROR {
        override val eventName = "error.display"
        override val pageName = "barcode for cashier recovery"
        override val eventData = mapOf("error_type" to "brirotia",
            "error_message" to "receipts barcod cashier errors")
    },
    // Confirmation store
    STORE_CONFIRMATION_CHANGE_STORE_CLICK {
        // The two buttons on the manual store confirmation page write "brirotia" in lowercase,
        // while the exit overlay buttons below write "BriroTia". Strings in this enum are not
        // case-normalized.
        override val eventName = "button.click"
        override val pageName = "store manual confirmation"
        override val eventData = mapOf("button_name" to "change store")
    },
    STORE_CONFIRMATION_USE_RS_CLICK {
        override val eventName = "button.click"
        override val pageName = "store manual confirmation"
        override val eventData = mapOf("button_name" to "use brirotia")
    },

    SELECT_CARD_FROM_WALLET_CLICK {
        override val eventName = "button.click"
        override val pageName = "select card in wallet"
        override val eventData = mapOf("button_name" to "select card wallet")
    },
    SELECT_NEW_CARD_CLICK {
        override val eventName = "button.click"
        override val pageName = "select card in wallet"
        override val eventData = mapOf("button_name" to "select new card")
    },
    // Voucher
    SELECT_VOUCHER_CLICK {
        // Here button_name equals pageName ("select voucher"). The two values live in different
        // properties, so the repetition causes no clash.
        override val eventName = "button.click"
        override val pageName = "select voucher"
        override val eventData = mapOf("button_name" to "select voucher")
    },
    EXIT_VOUCHER_CLICK {
        override val eventName = "button.click"
        override val pageName = "select voucher"
        override val eventData = mapOf("button_name" to "exit voucher")
    },
    UNSELECT_VOUCHER_CLICK {
        override val eventName = "button.click"
        override val pageName = "select voucher"
        override val eventData = mapOf("button_name" to "unselect voucher")
    },
    APPLY_VOUCHER_CLICK {
        override val eventName = "button.click"
        override val pageName = "select voucher"
        override val eventData = mapOf("button_name" to "apply voucher")
    },
    // Payment method choice
    SELECT_MOBILE_PAYMENT_CLICK {
        // Mobile and cashier payment are two separate constants on one page, and the choice is
        // carried only by button_name.
        override val eventName = "button.click"
        override val pageName = "payment method choice"
        override val eventData = mapOf("button_name" to "mobile payment")
    },
    SELECT_CASHIER_PAYMENT_CLICK {
        override val eventName = "button.click"
        override val pageName = "payment method choice"
        override val eventData = mapOf("button_name" to "cashier payment")
    },
    // Mobile payment
    OPEN_RECEIPT_DETAIL_CLICK {
        // This is the only click on the validated page. The two errors on that page use eventName
        // "error.display" instead.
        override val eventName = "button.click"
        override val pageName = "mobile payment validated"
        override val eventData = mapOf("button_name" to "open receipt details")
    },
    RECEIPT_DETAIL_ERROR {
        override val eventName = "error.display"
        override val pageName = "mobile payment validated"
        override val eventData = mapOf("error_type" to "brirotia",
            "error_message" to "receipts barcod mobile errors")
    },
    // Exit payment confirmation
    EXIT_RAPISCAN_CONFIRMATION_CLICK {
        // Confirming and cancelling share the overlay page and differ only in button_name: "exit
        // BriroTia payment" versus "stay on BriroTia".
        override val eventName = "button.click"
        override val pageName = "exit mobile payment overlay"
        override val eventData = mapOf("button_name" to "exit BriroTia payment")
    },
    EXIT_RAPISCAN_CANCEL_CLICK {
        override val eventName = "button.click"
        override val pageName = "exit mobile payment overlay"
        override val eventData = mapOf("button_name" to "stay on BriroTia")
    };
}
