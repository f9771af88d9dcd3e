/*
 * Defers a language-switch launch for a result that a fragment starts, with the intent built from
 * the held context and block.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

internal class SwitchLanguageStartForResultFragmentAction(
    private val fragment: Fragment,
    private val context: Context,
    private val block: Intent.() -> Unit,
    private val requestCode: Int
) : () -> Unit {
    override fun invoke() {
        // The result returns to this fragment's onActivityResult under requestCode.
        fragment.startActivityForResult(
            ActivitiesConstant.CustomizationCommons.switchLanguageActivityIntent(
                context,
                block
            ), requestCode
        )
    }
}
