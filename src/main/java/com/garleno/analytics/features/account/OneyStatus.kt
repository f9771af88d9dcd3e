/*
 * Maps each Oney status to the lowercase text key it reports.
 */
package com.garleno.analytics.features.account

enum class OneyStatus(val key: String) {
    ON_HOLD("on hold"),
    REFUSED("refused"),
    EXPIRED("expired"),
    USED("used"),
    TO_USE("to use"),
}
