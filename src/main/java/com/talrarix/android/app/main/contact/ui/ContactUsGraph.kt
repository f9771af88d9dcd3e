/*
 * Renders the contact-us screen inside the app theme and a titled scaffold, choosing one of three
 * bodies from ContactUsState: a centered spinner while loading, a generic error screen with retry,
 * or the list of contact entries. User actions leave only through the callbacks passed in, and the
 * function keeps no state of its own, so the caller must supply a new state after a retry or a
 * load. Three previews drive it with fixed states.
 */
package com.talrarix.android.app.main.contact.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.injection.StringIds
import app.result.Result
import androidx.compose.ui.tooling.preview.Preview
import com.talrarix.android.app.main.contact.ContactUsState
import com.talrarix.android.app.main.contact.model.FAQElementType
import com.garleno.designsystem.cma.compose.CmaGenericErrorScreen
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.store.dynamicLink.Action
import com.seltaro.galbeza.store.model.ContactUrl

/**
 * onBackClick defaults to a no-op so callers without back navigation can omit it; the other three
 * callbacks are handed unchanged to the error screen or the list.
 */
@Composable
fun ContactUsGraph(
    state: ContactUsState,
    onRetryClicked: () -> Unit,
    onActionClick: (Action, FAQElementType) -> Unit,
    onContactClick: (ContactUrl) -> Unit,
    onBackClick: () -> Unit = {},
) {
    LMTheme {
        BaseScaffold(
            title = stringResource(id = StringIds.title),
            onBackClick = onBackClick,
            content = { padding ->
                when {
                    state.apiState is Result.Loading -> {
                        Box(
                            modifier = Modifier
                                .padding(padding)
                                .fillMaxSize(),
                            contentAlignment = Alignment.Center,
                        ) {
                            CircularProgressIndicator()
                        }
                    }

                    // Retry only invokes onRetryClicked; the spinner returns only once the caller
                    // sets apiState to Loading.
                    state.apiState is Result.Error || state.content == null -> {
                        CmaGenericErrorScreen(
                            modifier = Modifier
                                .padding(padding)
                                .fillMaxSize(),
                            onPrimaryActionClick = onRetryClicked,
                        )
                    }

                    state.apiState is Result.Success -> {
                        ContactUsList(
                            state.content,
                            onActionClick = onActionClick,
                            onContactClick = onContactClick,
                        )
                    }
                }
            }
        )
    }
}

@Preview
@Composable
private fun ContactUsGraphErrorPreview() {
    ContactUsGraph(
        state = ContactUsState(
            apiState = Result.Error(
                "",
                Exception(),
            ),
        ),
        onRetryClicked = {},
        onActionClick = { _, _ -> },
        onContactClick = {}
    )
}

@Preview
@Composable
private fun ContactUsGraphIdlePreview() {
    // With Success but no content argument, this preview shows the error screen whenever the
    // state's default content is null, by the branch order above.
    ContactUsGraph(
        state = ContactUsState(
            apiState = Result.Success,
        ),
        onRetryClicked = {},
        onActionClick = { _, _ -> },
        onContactClick = {}
    )
}

@Preview
@Composable
private fun ContactUsGraphLoadingPreview() {
    ContactUsGraph(
        state = ContactUsState(
            apiState = Result.Loading,
        ),
        onRetryClicked = {},
        onActionClick = { _, _ -> },
        onContactClick = {}
    )
}
