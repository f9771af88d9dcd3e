/*
 * Lists the screens and features a dynamic link can open, each paired with the string that
 * identifies it, and findByValue turns an incoming string into one of them.
 */
package com.seltaro.galbeza.store.dynamicLink

enum class Target(val value: String) {
    Addresses("addresses"),
    ChangePassword("changePassword"),
    ChangeEmail("changeEmail"),
    QaSettings("qaSettings"),
    Favourite("favourite"),
    MyOrders("my_orders"),
    MyReceipts("my_receipts"),
    Calculators("calculators"),
    CalculatorsBackups("calculators_backups"),
    UserInfos("user_infos"),
    UserPreferences("dynamycform_user_preferences"),
    CancelLoyalty("cancel_loyalty"),
    LoyaltyCard("loyalty_card"),
    LoyaltyPage("loyalty_page"),
    LoyaltySubscription("loyalty_subscription"),
    LoginPage("login_page"),
    Wallet("wallet"),
    BarcodeScanner("barcode_scanner"),
    GenericScanner("generic_scanner"),
    Brirotia("brirotia"),
    ProductLocator("product_locator"),
    RateApp("rate_app"),
    ContactUs("contact"),
    Unsupported("");

    companion object {
        /**
         * Matches the value exactly and with case, so "my_orders" gives MyOrders, while
         * "My_Orders" or null gives Unsupported.
         */
        fun findByValue(value: String?) = values().find { it.value == value } ?: Unsupported
    }
}
