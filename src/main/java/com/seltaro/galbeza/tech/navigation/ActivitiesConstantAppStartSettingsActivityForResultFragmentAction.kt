/*
 * Packs a for-result start from a fragment into a no-argument function. Context builds the
 * settingsActivityIntent intent and fragment issues the start, so the result comes back to that
 * fragment's onActivityResult with requestCode.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

internal class ActivitiesConstantAppStartSettingsActivityForResultFragmentAction(
    private val fragment: Fragment,
    private val context: Context,
    private val block: Intent.() -> Unit,
    private val requestCode: Int
) : () -> Unit {
    override operator fun invoke(): Unit = fragment.startActivityForResult(
        ActivitiesConstant.App.settingsActivityIntent(
            context = context,
            block = block
        ),
        requestCode
    )
}
