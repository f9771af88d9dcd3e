/*
 * When invoked, it builds the fullscreen video intent from the separate Context and block, but
 * starts it through the Fragment.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

internal class TechMediaLoaderStartFullscreenVideoActivityForResultFragmentAction(
    private val startFullscreenVideoActivityForResult: Fragment,
    private val context: Context,
    private val block: (Intent) -> Unit,
    private val requestCode: Int,
) : () -> Unit {
    override fun invoke() {
        // Starting through the Fragment routes the result to that Fragment's onActivityResult with
        // requestCode.
        startFullscreenVideoActivityForResult.startActivityForResult(
            ActivitiesConstant.TechMediaLoader.fullscreenVideoActivityIntent(context, block),
            requestCode,
        )
    }
}
