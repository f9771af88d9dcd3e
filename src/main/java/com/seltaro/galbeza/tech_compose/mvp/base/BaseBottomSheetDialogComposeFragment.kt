/*
 * Base for bottom sheet dialog fragments whose UI is drawn with Compose from a presenter's state.
 * onCreateView returns a ComposeView whose themed content calls Content with presenter.state, and
 * Content defaults to renderState, which draws nothing unless overridden. StatefulPresenter backs
 * state with mutableStateOf, so reading it inside the composition recomposes the sheet whenever
 * the presenter assigns a new state.
 */
package com.seltaro.galbeza.tech_compose.mvp.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.view.ViewProvider
import com.seltaro.galbeza.designsytem.extensions.setContentWithLMTheme
import com.seltaro.galbeza.tech.core.di.BaseBottomSheetDialogFragment
import holder.ContainerHolder

abstract class BaseBottomSheetDialogComposeFragment<S : UiState, P : StatefulPresenter<*, S>> :
    BaseBottomSheetDialogFragment<P, ViewProvider>() {
    /**
     * Wraps the parent container, or a fresh empty View when there is none, because the visible UI
     * comes from onCreateView instead.
     */
    override fun createBinding(container: ViewGroup?, attachParent: Boolean): ViewProvider =
        ContainerHolder(
            container ?: View(requireContext()),
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val ctx = requireContext()
        return ComposeView(ctx).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not on
            // window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContentWithLMTheme {
                Content(presenter.state)
            }
        }
    }

    /**
     * The screen for a state. Subclasses override it, or renderState, the other name it goes by.
     */
    @Composable
    open fun Content(state: S) = renderState(state)

    @Composable
    open fun renderState(state: S) {
    }
}
