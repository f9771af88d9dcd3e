package com.seltaro.galbeza.tech_compose.mvp.base

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.view.ViewProvider
import com.seltaro.galbeza.designsytem.extensions.setContentWithAppTheme
import com.seltaro.galbeza.tech.core.di.BaseActivity

abstract class BaseComposeActivity<S : UiState, P : StatefulPresenter<*, S>> :
    BaseActivity<P, ViewProvider>() {
    /**
     * No view binding, because the content is set through Compose in onCreate.
     */
    override fun createBinding(): ViewProvider? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Reading presenter.state inside composition recomposes the screen on every state
        // replacement.
        setContentWithAppTheme {
            renderState(presenter.state)
        }
    }

    override fun getNavController(): NavController? = null

    @Composable
    abstract fun renderState(state: S)
}
