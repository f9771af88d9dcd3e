/*
 * Hosts the tutorial screen. It renders the presenter's state through the BriroTiaTutorial
 * composable and routes that composable's callbacks: page changes go to the presenter, and back
 * uses the normal back handling.
 */
package com.seltaro.galbeza.brirotia.activities.tutorial

import android.app.Activity
import androidx.compose.runtime.Composable
import com.seltaro.galbeza.brirotia.activities.tutorial.ui.screens.BriroTiaTutorial
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BriroTiaTutorialActivity :
    Hilt_BriroTiaTutorialActivity<BriroTiaTutorialState, BriroTiaTutorialPresenter>(),
    BriroTiaTutorialView {

    @Composable
    override fun Content(state: BriroTiaTutorialState) {
        BriroTiaTutorial(
            state = state,
            onBackClick = { onBackPressed() },
            onOkClick = {
                setResult(Activity.RESULT_OK)
                finish()
            },
            onPageSelected = { presenter.goToPage(it) },
        )
    }
}
