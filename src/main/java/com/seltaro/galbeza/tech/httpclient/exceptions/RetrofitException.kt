/*
 * Wraps failed Retrofit calls in one RuntimeException that records which of four kinds of failure
 * occurred: HTTP, network, timeout or unexpected. It keeps the cause and, for HTTP failures, the
 * response, request URL, Retrofit instance and body text. Callers build it through the companion
 * factories, each of which fixes errorType. The is*Error flags then compare that string against
 * the private constants, so handlers can branch without knowing them.
 */
package com.seltaro.galbeza.tech.httpclient.exceptions

import java.io.IOException
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The cause is handed to RuntimeException, so stack traces chain back to the original failure.
 * url, response, retrofit and body stay null except when httpError builds the instance.
 */
class RetrofitException(
    message: String,
    val url: String? = null,
    val response: Response<*>? = null,
    val errorType: String,
    val exception: Throwable,
    val retrofit: Retrofit? = null,
    val body: String? = null
) : RuntimeException(message, exception) {

    /**
     * Each flag is computed once at construction, and at most one is true. None is true if the
     * public constructor receives an errorType other than the four constants.
     */
    val isNetworkError = errorType == NETWORK
    val isServerError = errorType == HTTP
    val isUnexpectedError = errorType == UNEXPECTED
    val isTimeoutError = errorType == TIMEOUT

    companion object {
        private const val UNEXPECTED = "UNEXPECTED"
        private const val NETWORK = "NETWORK"
        private const val HTTP = "HTTP"
        private const val TIMEOUT = "TIMEOUT"

        const val TAG = "RetrofitException"

        @JvmStatic
        fun httpError(
            exception: HttpException,
            retrofit: Retrofit,
            body: String?
        ): RuntimeException {
            // When the HttpException carries no response, the original exception is returned
            // unchanged, which is why the return type is RuntimeException. Otherwise the message
            // joins code and reason, e.g. "404 Not Found".
            return exception.response()?.let { response ->
                RetrofitException(
                    message = "${response.code()} ${response.message()}",
                    url = response.raw().request.url.toString(),
                    response = response,
                    errorType = HTTP,
                    exception = exception,
                    retrofit = retrofit,
                    body = body
                )
            } ?: exception
        }

        @JvmStatic
        fun networkError(exception: IOException): RetrofitException {
            return RetrofitException(
                message = exception.message ?: "Network error",
                errorType = NETWORK,
                exception = exception
            )
        }

        @JvmStatic
        fun timeoutError(exception: Throwable): RetrofitException {
            return RetrofitException(
                message = exception.message ?: "Unexpected error",
                errorType = TIMEOUT,
                exception = exception
            )
        }

        @JvmStatic
        fun unexpectedError(exception: Throwable): RetrofitException {
            return RetrofitException(
                message = exception.message ?: "Unexpected error",
                errorType = UNEXPECTED,
                exception = exception
            )
        }
    }
}
