/*
 * Pairs each disconnection reason with the lowercase string key it reports.
 */
package com.garleno.analytics.features.account

enum class DisconnectionReason(val key: String) {
    LOG_OUT("log out"),
    ACCOUNT_DELETION("account deletion"),
    SWITCH_BU("switch bu"),
    TECHNICAL("technical")
}
