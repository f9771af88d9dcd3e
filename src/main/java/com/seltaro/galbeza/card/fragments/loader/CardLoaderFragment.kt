/*
 * Hilt-injected card loader screen whose Compose content is only the loader widget from the design
 * system, so the state passed in is never read.
 */
package com.seltaro.galbeza.card.fragments.loader

import androidx.compose.runtime.Composable
import com.garleno.designsystem.cma.compose.CmaLoader
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardLoaderFragment : Hilt_CardLoaderFragment<CardLoaderState, CardLoaderPresenter>(), CardLoaderView {

    @Composable
    override fun Content(state: CardLoaderState) {
        CmaLoader()
    }

}
