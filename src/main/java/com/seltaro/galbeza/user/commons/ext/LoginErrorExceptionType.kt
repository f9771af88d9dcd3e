/*
 * Names the two login error kinds: unverified email and suspended account.
 */
package com.seltaro.galbeza.user.commons.ext

enum class LoginErrorExceptionType {
    EMAIL_UNVERIFIED,
    ACCOUNT_SUSPENDED
}
