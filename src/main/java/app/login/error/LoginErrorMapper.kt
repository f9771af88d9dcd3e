/*
 * Turns a failed HTTP login call into a typed login error by inspecting the raw error body text.
 * Anything it does not recognise yields null.
 */
package app.login.error

import com.seltaro.galbeza.user.commons.ext.LoginErrorExceptionType
import com.seltaro.galbeza.user.commons.model.Reach5Exception
import com.squareup.moshi.Moshi
import retrofit2.HttpException

/**
 * A throwable that is not an HttpException, a missing response or a missing error body all end in
 * null.
 */
fun Throwable.toLoginErrorException(): LoginErrorException? =
    (this as? HttpException)?.response()?.errorBody()?.string()
        ?.let { httpResponseEDE ->
            // The error body may not be a Reach5 error payload
            val message = try {
                // If parsing fails, message stays null, so only the substring check below can
                // still match.
                Moshi.Builder().build().adapter(Reach5Exception::class.java).fromJson(httpResponseEDE)
            } catch (e: Exception) {
                null
            }

            // This is checked first on the raw text, so it wins even when the payload also holds a
            // suspension key.
            if (httpResponseEDE.contains("EMAIL_UNVERIFIED")) {
                LoginErrorException(LoginErrorExceptionType.EMAIL_UNVERIFIED)
            } else if (message?.errorMessageKey.equals("error.account.permanentlySuspended") ||
                message?.errorMessageKey.equals("error.account.temporarilySuspended")
            ) {
                // Permanent and temporary suspension both land here and keep the server's user
                // message.
                LoginErrorException(
                    LoginErrorExceptionType.ACCOUNT_SUSPENDED,
                    message?.errorUserMessage
                )
            } else {
                null
            }
        }
