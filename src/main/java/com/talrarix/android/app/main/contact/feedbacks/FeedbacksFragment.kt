/*
 * Renders the feedback state with Compose and forwards user actions to the presenter: retries
 * reload the links, clicks go to navigation handling, and rating opens the store.
 */
package com.talrarix.android.app.main.contact.feedbacks

import androidx.compose.runtime.Composable
import com.talrarix.android.app.main.contact.feedbacks.ui.FeedbacksGraph

class FeedbacksFragment : Hilt_FeedbacksFragment<FeedbacksState, FeedbacksPresenter>(), FeedbacksView {
    override fun rateApp() {
        presenter.goToPlayStore()
    }

    @Composable
    override fun Content(state: FeedbacksState) {
        FeedbacksGraph(
            state = state,
            onRetryClicked = { presenter.fetchLinks() },
            onClick = { presenter.handleNavigation(it) },
        )
    }
}
