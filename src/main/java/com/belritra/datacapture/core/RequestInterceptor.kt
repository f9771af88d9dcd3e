package com.belritra.datacapture.core

import com.belritra.datacapture.core.internal.module.https.NativeHttpsTask

/**
 * Provides a way to intercept HTTP(s) requests and block them based on arbitrary criteria.
 */
interface RequestInterceptor {
    /**
     * This function will be called by the SDK each time an HTTPS request is scheduled to be run.
     * The request can be passed through or blocked with an error instead of actually being sent.
     *
     * @param task The task about to be run.
     * @return Returns a result indicating how the request should be intercepted.
     */
    fun intercept(task: NativeHttpsTask): InterceptResult

    /**
     * The result of an HTTP(s) request interception.
     */
    sealed interface InterceptResult {
        /**
         * The request will be passed through and run normally.
         */
        object Passthrough : InterceptResult

        /**
         * The request will be intercepted and fail with the following error.
         *
         * @param error The error the failed request should simulate.
         */
        data class Block(val error: NetworkErrors.Error) : InterceptResult {
            /**
             * Creates a new [Block] intercept result with an error built from the given [message].
             */
            constructor(message: String): this(NetworkErrors.Error(message))
        }
    }
}
