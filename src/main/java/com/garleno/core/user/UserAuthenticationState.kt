/*
 * Four authentication states, including NONE, each paired with a text key.
 */
package com.garleno.core.user

enum class UserAuthenticationState(val key: String) {
    IDENTIFIED("identified"),
    AUTHENTIFIED("authentified"),
    RECONCILED("reconciled"),
    NONE("none")

}
