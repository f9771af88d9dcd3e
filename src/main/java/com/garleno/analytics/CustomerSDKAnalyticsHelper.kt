/*
 * Lists the analytics property keys whose values are expected to be booleans.
 */
package com.garleno.analytics

object CustomerSDKAnalyticsHelper {

    val keysExpectingBooleanType = setOf(
        "user_loyalty_card",
        "user_optin_stat",
        "user_optin_targeting",
        "user_optin_perso",
        "user_isinstore",
        "user_isinselectedstore",
        "gps_on",
        "gps_permission",
    )
}
