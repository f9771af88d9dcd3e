/*
 * Three loyalty states, each paired with a lowercase text key.
 */
package com.garleno.core.user

enum class LoyaltyStatus (val key: String) {
    EXPIRED("expired"),
    VALID("valid"),
    END_OF_VALIDITY("end of validity")
}
