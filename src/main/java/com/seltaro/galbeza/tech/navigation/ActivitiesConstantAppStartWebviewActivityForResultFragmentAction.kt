package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Starts the web view activity for a result from [fragment] with the intent configured by [block].
 */
class ActivitiesConstantAppStartWebviewActivityForResultFragmentAction(private val fragment: Fragment, private val context: Context, private val block: (Intent) -> Unit, private val requestCode: Int) : () -> Unit {
    override fun invoke() {
        // The fragment must be attached, or this throws. requestCode must fit in 16 bits, and the
        // result goes to the fragment's onActivityResult.
        fragment.startActivityForResult(ActivitiesConstant.App.webviewActivityIntent(context, block), requestCode)
    }
}
