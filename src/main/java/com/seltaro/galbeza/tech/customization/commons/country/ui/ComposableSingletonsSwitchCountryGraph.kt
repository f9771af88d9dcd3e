/*
 * Holds three stored composable lambdas that call SwitchCountryGraph with a SwitchCountryState
 * whose result is Result.Error, so the error screens can be previewed without a real request. Each
 * lambda builds its own state, and every callback is an empty lambda, so country clicks, retry and
 * navigation do nothing here.
 */
package com.seltaro.galbeza.tech.customization.commons.country.ui

import androidx.compose.runtime.Composable
import com.seltaro.galbeza.tech.customization.commons.country.SwitchCountryState
import com.seltaro.galbeza.tech.httpclient.exceptions.RetrofitException
import result.Result

// Preview content for SwitchCountryGraph in its error states.
object ComposableSingletonsSwitchCountryGraph {
    /**
     * The cause is a plain Exception, not a RetrofitException, so no kind string reaches the graph
     * in this case.
     */
    @JvmField
    val genericErrorPreview: @Composable () -> Unit = {
        SwitchCountryGraph(
            state = SwitchCountryState(
                result = Result.Error("My awesome error", exception = Exception()),
            ),
            onCountryClick = {},
            onRetryClick = {},
            navigateToStartGraph = {},
        )
    }

    /**
     * Same message as genericErrorPreview, but the cause is a RetrofitException with kind
     * "TIMEOUT" and an empty message, so a branch keyed on that kind can be seen.
     */
    @JvmField
    val timeoutErrorPreview: @Composable () -> Unit = {
        SwitchCountryGraph(
            state = SwitchCountryState(
                result = Result.Error(
                    "My awesome error",
                    exception = RetrofitException(
                        "",
                        kind = "TIMEOUT",
                        exception = Exception(),
                    ),
                ),
            ),
            onCountryClick = {},
            onRetryClick = {},
            navigateToStartGraph = {},
        )
    }

    /**
     * Matches timeoutErrorPreview except for kind "NETWORK".
     */
    @JvmField
    val networkErrorPreview: @Composable () -> Unit = {
        SwitchCountryGraph(
            state = SwitchCountryState(
                result = Result.Error(
                    "My awesome error",
                    exception = RetrofitException(
                        "",
                        kind = "NETWORK",
                        exception = Exception(),
                    ),
                ),
            ),
            onCountryClick = {},
            onRetryClick = {},
            navigateToStartGraph = {},
        )
    }
}
