/*
 * Gives each social login provider a lowercase value string; any new constant needs its own when
 * branch.
 */
package com.garleno.analytics.features.account

enum class SocialConnector {
    APPLE,
    GOOGLE,
    FACEBOOK;

    val value: String
        get() {
            return when (this) {
                APPLE -> "apple"
                GOOGLE -> "google"
                FACEBOOK -> "facebook"
            }
        }
}
