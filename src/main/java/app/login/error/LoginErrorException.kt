/*
 * Data holder pairing a login error type with an optional message.
 */
package app.login.error

import com.seltaro.galbeza.user.commons.ext.LoginErrorExceptionType

data class LoginErrorException(
    val type: LoginErrorExceptionType,
    val message: String? = null
)
