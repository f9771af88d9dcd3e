package com.seltaro.galbeza.tech.environment.managers

import com.garleno.analytics.features.account.DisconnectionReason

/**
 * Why the user was logged out; analyticsReason is what the disconnection event reports.
 */
enum class LogoutReason(val analyticsReason: DisconnectionReason) {
    LOG_OUT(DisconnectionReason.LOG_OUT),
    ACCOUNT_DELETION(DisconnectionReason.ACCOUNT_DELETION),
    SWITCH_BU(DisconnectionReason.SWITCH_BU),
    TECHNICAL(DisconnectionReason.TECHNICAL)
}
