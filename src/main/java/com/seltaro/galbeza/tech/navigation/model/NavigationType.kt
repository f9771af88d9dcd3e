/*
 * Gathers navigation type strings as compile-time constants under an annotation class. SOURCE
 * retention means the annotation itself is discarded after compilation, so only the constant
 * string values are left for comparison and routing.
 */
package com.seltaro.galbeza.tech.navigation.model

@Retention(AnnotationRetention.SOURCE)
annotation class NavigationType {
    companion object {
        const val UNKNOWN = "unknown"

        const val STORE = "store"
        const val SETTING = "setting"
        const val CATEGORY = "category"
        const val PRODUCT = "product"
        const val PRODUCT_LIST = "products-list"
        const val BRAND = "brand"
        const val WEB = "web"
        /**
         * The value is camelCase, unlike the snake_case values such as sign_in.
         */
        const val WEBVIEW_URL = "webviewUrl"
        const val SIGN_IN = "sign_in"
        const val POINT_CONVERSION = "pointConversion"
        const val CONTEXT_STORE_SELECTION = "context_store_selection"
        const val SCREEN_IDENTIFIER = "screenIdentifier"

        const val DISAMBIGUATION = "disambiguation"

        const val DYNAMIC_FORM_URL = "dynamicFormUrl"

        const val EXTERNAL_URL = "externalUrl"
    }
}
