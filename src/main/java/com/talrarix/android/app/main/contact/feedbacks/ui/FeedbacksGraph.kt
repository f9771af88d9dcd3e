/*
 * Draws the feedback screen inside the app theme and a titled scaffold with a back action, picking
 * one body from the state it is given. Loading shows a centered spinner, an error or missing
 * content shows a generic error screen whose primary action calls the retry callback, and success
 * hands the state and click callback to FeedbacksContent.
 */
package com.talrarix.android.app.main.contact.feedbacks.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import app.injection.StringIds
import app.result.Result
import com.talrarix.android.app.main.contact.feedbacks.FeedbacksState
import com.garleno.designsystem.cma.compose.CmaGenericErrorScreen
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.tech.core.model.Navigation

@Composable
@Preview()
fun FeedbackGraphPreview() {
    // Only state is passed, so the retry, click and back callbacks fall back to their no-op
    // defaults.
    FeedbacksGraph(
        state = FeedbacksState(),
    )
}

/**
 * Each callback defaults to an empty lambda, so a caller may leave out any it does not handle.
 */
@Composable
fun FeedbacksGraph(
    state: FeedbacksState,
    onRetryClicked: () -> Unit = {},
    onClick: (Navigation) -> Unit = {},
    onBackClick: () -> Unit = {}
) {
    LMTheme {
        BaseScaffold(
            title = stringResource(StringIds.feedbacksTitle),
            onBackClick = onBackClick,
            content = {
                when {
                    // Checked first, so a loading state shows the spinner even when content is
                    // already set.
                    state.apiState is Result.Loading -> {
                        Box(modifier = Modifier
                            .padding(it)
                            .fillMaxSize(), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator()
                        }
                    }

                    // Checked after Loading but before Success, so a Success whose content is null
                    // still shows the retry error screen and never reaches FeedbacksContent.
                    state.apiState is Result.Error || state.content == null ->
                        CmaGenericErrorScreen(
                            modifier = Modifier
                                .padding(it)
                                .fillMaxSize(),
                            onPrimaryActionClick = onRetryClicked,
                        )

                    // Reached only when apiState is Success and content is non-null.
                    state.apiState is Result.Success ->
                        FeedbacksContent(
                            state,
                            onClick = onClick,
                        )

                }
            },
        )
    }
}
