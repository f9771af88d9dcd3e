/*
 * When invoked, it builds the gallery media intent from the separate Context and block, but starts
 * it through the Fragment.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

internal class TechMediaLoaderStartGalleryMediaActivityForResultFragmentAction(
    private val startGalleryMediaActivityForResult: Fragment,
    private val context: Context,
    private val block: (Intent) -> Unit,
    private val requestCode: Int,
) : () -> Unit {
    override fun invoke() {
        // Starting through the Fragment routes the result to that Fragment's onActivityResult with
        // requestCode.
        startGalleryMediaActivityForResult.startActivityForResult(
            ActivitiesConstant.TechMediaLoader.galleryMediaActivityIntent(context, block),
            requestCode,
        )
    }
}
