/*
 * Two user kinds, each paired with the text key held in key.
 */
package com.garleno.core.user

enum class UserType(val key: String) {
    INDIVIDUAL("particular"),
    PROFESSIONAL("professional")
}
