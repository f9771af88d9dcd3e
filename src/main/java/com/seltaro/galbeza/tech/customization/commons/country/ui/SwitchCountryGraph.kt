/*
 * Renders the country-switching screen from a SwitchCountryState, choosing what to draw from its
 * apiState: a centred spinner while loading, a list with a submit bottom bar on success, an error
 * screen with a retry button on failure, and nothing while idle. The caller owns the state and
 * learns of user actions only through three callbacks: onSelected with the chosen item's string,
 * onSubmit from the bottom bar, and onRetry from the error screen. The previews below build states
 * by hand to show each branch.
 */
package com.seltaro.galbeza.tech.customization.commons.country.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garleno.designsystem.cma.compose.CmaGenericInfoScreenWithActions
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.tech.customization.commons.country.DisplayMode
import com.seltaro.galbeza.tech.customization.commons.country.SwitchCountryState
import com.seltaro.galbeza.tech.httpclient.exceptions.RetrofitException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import app.di.providers.DrawableIds
import app.di.providers.StringIds
import app.result.Result

/**
 * Stateless: each visible change comes from a new state passed in, and the callbacks only report
 * user actions without changing anything here.
 */
@Composable
fun SwitchCountryGraph(
    state: SwitchCountryState,
    onSubmit: () -> Unit,
    onSelected: (String) -> Unit,
    onRetry: () -> Unit
) {
    // Loading, Success and Idle are matched as objects, while Error is matched with is because it
    // is built with arguments and carries the throwable inspected below.
    when (state.apiState) {
        Result.Loading -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
        }
        Result.Success -> {
            // Scaffold supplies innerPadding for the bottom bar, and the list applies it so its
            // last items are not hidden behind the submit button.
            Scaffold(
                bottomBar = {
                    SwitchCountryBottomBar(
                        isButtonEnabled = state.isSubmitEnabled,
                        onClick = onSubmit
                    )
                },
            ) { innerPadding ->
                SwitchCountryList(
                    state = state,
                    modifier = Modifier.padding(innerPadding),
                    onSelected = onSelected
                )
            }
        }
        is Result.Error -> {

            // Generic defaults for any error; they are vars so the check below can replace all
            // four together, keeping animation, title, caption and retry label from one family.
            var animationId = DrawableIds.genericErrorAnimation
            var title = StringIds.genericErrorTitle
            var caption = StringIds.genericErrorCaption
            var retry = StringIds.genericErrorRetry

            // Timeout and network failures get their own texts and animation
            (state.apiState.error as? RetrofitException)?.let {
                // Timeout is tested before network, so an exception with both flags set gets the
                // timeout texts; any other error, including one that is not a RetrofitException,
                // keeps the generic defaults.
                when {
                    it.isTimeoutError -> {
                        animationId = DrawableIds.timeoutErrorAnimation
                        title = StringIds.timeoutErrorTitle
                        caption = StringIds.timeoutErrorCaption
                        retry = StringIds.timeoutErrorRetry
                    }
                    it.isNetworkError -> {
                        animationId = DrawableIds.networkErrorAnimation
                        title = StringIds.networkErrorTitle
                        caption = StringIds.networkErrorCaption
                        retry = StringIds.networkErrorRetry
                    }
                    else -> {}
                }
            }

            // The ids are resolved with stringResource during composition, so texts follow the
            // current configuration; the link label is the same for every error kind.
            CmaGenericInfoScreenWithActions(
                onRetry = onRetry,
                title = stringResource(title),
                message = stringResource(caption),
                buttonLabel = stringResource(retry),
                animationId = animationId,
                urlLabel = stringResource(StringIds.errorUrlLabel)
            )
        }
        // Nothing is drawn, leaving the area empty until the state moves to another case.
        Result.Idle -> {}
    }
}

/**
 * Shows the Success branch with eight items, "IT" selected and the Large display mode.
 */
@Preview(name = "SwitchCountry Idle Preview")
@Composable
fun SwitchCountryGraphIdlePreview() {
    SwitchCountryGraph(
        state = SwitchCountryState(
            apiState = Result.Success,
            selectedCountry = "IT",
            items = listOf(
                "BE",
                "ES",
                "FR",
                "IT",
                "PL",
                "PT",
                "RU",
                "UA"
            ),
            displayMode = DisplayMode.Large
        ),
        onSubmit = {},
        onSelected = {},
        onRetry = {}
    )
}

/**
 * Only apiState is set; the other fields take their defaults, which the Loading branch never
 * reads.
 */
@Preview(name = "SwitchCountry Loading Preview")
@Composable
fun SwitchCountryGraphLoadingPreview() {
    SwitchCountryGraph(
        state = SwitchCountryState(
            apiState = Result.Loading
        ),
        onSubmit = {},
        onSelected = {},
        onRetry = {}
    )
}

/**
 * Error previews are wrapped in LMTheme and pass an empty message with a different throwable each.
 */
@Preview(name = "SwitchCountry NoNework Preview")
@Composable
fun SwitchCountryGraphNoNetworkPreview() {
    LMTheme {
        SwitchCountryGraph(
            state = SwitchCountryState(
                apiState = Result.Error("", UnknownHostException())
            ),
            onSubmit = {},
            onSelected = {},
            onRetry = {}
        )
    }
}

@Preview(name = "Catalog TimeOut Preview")
@Composable
fun SwitchCountryGraphTimeoutPreview() {
    LMTheme {
        SwitchCountryGraph(
            state = SwitchCountryState(
                apiState = Result.Error("", SocketTimeoutException())
            ),
            onSubmit = {},
            onSelected = {},
            onRetry = {}
        )
    }
}

/**
 * A plain Exception is not a RetrofitException, so this preview shows the generic animation and
 * texts.
 */
@Preview(name = "Catalog Generic Preview")
@Composable
fun SwitchCountryGraphErrorPreview() {
    LMTheme {
        SwitchCountryGraph(
            state = SwitchCountryState(
                apiState = Result.Error("", Exception())
            ),
            onSubmit = {},
            onSelected = {},
            onRetry = {}
        )
    }
}
