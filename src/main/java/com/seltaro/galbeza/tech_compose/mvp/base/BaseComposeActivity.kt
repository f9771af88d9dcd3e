/*
 * Base for activities whose whole content is a themed Compose tree drawn from the presenter's
 * state. It supplies no view binding and no NavController, and onCreate sets the content after the
 * superclass setup.
 */
package com.seltaro.galbeza.tech_compose.mvp.base

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.view.ViewProvider
import com.seltaro.galbeza.designsytem.extensions.setContentWithLMTheme
import com.seltaro.galbeza.tech.core.di.BaseActivity

abstract class BaseComposeActivity<S : UiState, P : StatefulPresenter<*, S>> :
    BaseActivity<P, ViewProvider>() {
    override fun createBinding(): ViewProvider? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The lambda reads presenter.state, a snapshot state, so each assignment of a new state
        // recomposes the screen.
        setContentWithLMTheme {
            Content(presenter.state)
        }
    }

    override val navController: NavController? = null

    /**
     * The screen for a state. Subclasses override it, or renderState, the other name it goes by.
     */
    @Composable
    open fun Content(state: S) = renderState(state)

    @Composable
    open fun renderState(state: S) {
    }
}
