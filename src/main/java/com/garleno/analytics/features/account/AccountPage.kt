/*
 * Lists the account-area screens for analytics as fixed page type, subtype and name labels under
 * AnalyticsPage. No enum constant carries metadata. The account homepage needs a per-visit value,
 * so it is the nested data class MyAccount instead, and its metadata map is built from the voucher
 * count given at construction. Callers pick a constant for a static screen or build MyAccount when
 * the count is known.
 */
package com.garleno.analytics.features.account

import com.garleno.analytics.AnalyticsPage

enum class AccountPage(
    override val pageType: String,
    override val pageSubtype: String,
    override val pageName: String
) : AnalyticsPage {

    /**
     * Most entries share pageType "my account" and are split by pageSubtype, such as loyalty, my
     * orders, receipt, wallet or customer space. Within one subtype only pageName tells screens
     * apart, so editing a pageName changes which screen the reported triple identifies.
     */
    ACCOUNT_CREATION(pageType = "my account", pageSubtype = "account creation", pageName = "enter mail"),
    LOGIN(pageType = "login", pageSubtype = "login", pageName = "login"),
    LOGOUT_CONFIRMATION_ALERT(pageType = "my account", pageSubtype = "logout", pageName = "logout overlay"),
    LOYALTY_PROGRAMS_LIST(pageType = "my account", pageSubtype = "loyalty", pageName = "plans"),
    LOYALTY_PROGRAM_CANCELLATION(pageType = "my account", pageSubtype = "loyalty", pageName = "cancellation"),
    LOYALTY_PROGRAM_CANCELLATION_ALERT(pageType = "my account", pageSubtype = "loyalty", pageName = "cancellation alert"),
    LOYALTY_PROGRAM_CANCELLATION_CONFIRMATION(pageType = "my account", pageSubtype = "loyalty", pageName = "cancellation confirmation"),
    LOYALTY_PROGRAM_SUBSCRIBE_STEP_1(pageType = "my account", pageSubtype = "loyalty", pageName = "subscribe step 1"),
    LOYALTY_PROGRAM_SUBSCRIBE_CONFIRMATION_ALERT(pageType = "my account", pageSubtype = "loyalty", pageName = "subscribe alert"),
    MY_LOYALTY(pageType = "my account", pageSubtype = "loyalty", pageName = "my loyalty"),
    MY_LOYALTY_ADVANTAGES(pageType = "my account", pageSubtype = "loyalty", pageName = "my advantages"),
    MY_VOUCHERS(pageType = "my account", pageSubtype = "loyalty", pageName = "my vouchers"),
    LOYALTY_BARCODE(pageType = "my account", pageSubtype = "loyalty", pageName = "bar code"),
    LOYALTY_UPGRADE(pageType = "my account", pageSubtype = "loyalty", pageName = "loyalty upgrade"),
    /**
     * This entry is reported under "institutional page" and "legal" rather than "my account", even
     * though it sits in this enum.
     */
    DIGITAL_CONSENTS(pageType = "institutional page", pageSubtype = "legal", pageName = "cookies"),
    ORDER_LIST(pageType = "my account", pageSubtype = "my orders", pageName = "order list"),
    ORDER_DETAILS(pageType = "my account", pageSubtype = "my orders", pageName = "order detail"),
    RECEIPT_LIST(pageType = "my account", pageSubtype = "receipt", pageName = "receipts list"),
    RECEIPT_DETAILS(pageType = "my account", pageSubtype = "receipt", pageName = "receipt detail"),
    MY_WALLET(pageType = "my account", pageSubtype = "wallet", pageName = "wallet management"),
    ONEY_BARCODE(pageType = "my account", pageSubtype = "wallet", pageName = "oney barcode view"),
    PEDAGOGY_ONEY(pageType = "my account", pageSubtype = "wallet", pageName = "pedagogy oney"),
    MY_ADDRESSES(pageType = "my account", pageSubtype = "customer space", pageName = "addresses"),
    SWITCH_BU(pageType = "my account", pageSubtype = "customer space", pageName = "switch bu"),
    ADVANCED_SETTINGS(pageType = "settings", pageSubtype = "settings", pageName = "settings"),

    /**
     * These three entries differ only in pageName. The caller's choice of entry decides "enough"
     * versus "not enough", since nothing here reads a balance.
     */
    LOYALTY_DISPLAY_POINT_BALANCE_ENOUGH(pageType = "my account", pageSubtype = "loyalty", pageName = "loyalty point balance enough"),
    LOYALTY_DISPLAY_POINT_BALANCE_NOT_ENOUGH(pageType = "my account", pageSubtype = "loyalty", pageName = "loyalty point balance not enough"),
    LOYALTY_DISPLAY_CONFIRM_POINT_CONVERSION(pageType = "my account", pageSubtype = "loyalty", pageName = "confirmation point conversion"),

    /**
     * Its pageSubtype "moving" appears on no other entry in this enum.
     */
    TARGETED_OFFER_REWARDED_ACTIONS_DETAILS(pageType = "my account", pageSubtype = "moving", pageName = "earn targeted offer");

    /**
     * Declared once in the enum body, so every constant above reports null metadata.
     */
    override val metaData: Map<String, Any>? = null

    /**
     * Being a data class, two instances with the same voucher count are equal.
     */
    data class MyAccount(val totalAcquiredVouchers: Int) : AnalyticsPage {
        override val pageType = "my account"
        override val pageSubtype = "my account"
        override val pageName = "my account homepage"
        /**
         * A fresh map is built per instance, so MyAccount(3) yields metaData
         * {"user_voucher_acquired": 3}.
         */
        override val metaData: Map<String, Any> = hashMapOf(
            "user_voucher_acquired" to totalAcquiredVouchers
        )
    }
}
