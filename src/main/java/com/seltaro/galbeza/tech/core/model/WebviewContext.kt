/*
 * Webview contexts keyed by their string values, with a lookup from a string back to its constant.
 */
package com.seltaro.galbeza.tech.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class WebviewContext(val value: String): Parcelable {
    MY_ACCOUNT_SIMULATION("my_account_simulation"),
    MY_ACCOUNT_PROJECT("my_account_project"),
    MY_ACCOUNT_BILL("my_account_bill"),
    MY_ACCOUNT_AFTER_SALES("my_account_after_sales"),
    MY_ACCOUNT_ADRESS("my_account_adress"),
    MY_ACCOUNT_PAYEMENT("my_account_payement"),
    OTHER("other");

    companion object {
        /**
         * This map is built once from every constant, and each value string is distinct, so no
         * entry overwrites another.
         */
        private val map = WebviewContext.values().associateBy(WebviewContext::value)
        /**
         * Null or unknown strings fall back to OTHER, so fromValue("my_account_bill") gives
         * MY_ACCOUNT_BILL while fromValue("x") gives OTHER.
         */
        fun fromValue(value: String?) = map[value] ?: OTHER
    }
}
