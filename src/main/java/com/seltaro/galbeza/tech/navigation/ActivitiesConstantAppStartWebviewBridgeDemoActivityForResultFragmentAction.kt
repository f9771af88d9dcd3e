package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Starts the web view bridge demo activity for a result from [fragment] with the intent configured by [block].
 */
class ActivitiesConstantAppStartWebviewBridgeDemoActivityForResultFragmentAction(private val fragment: Fragment, private val context: Context, private val block: (Intent) -> Unit, private val requestCode: Int) : () -> Unit {
    override fun invoke() {
        // Throws unless the fragment is attached. Keep requestCode within 16 bits; the fragment's
        // onActivityResult gets the result.
        fragment.startActivityForResult(ActivitiesConstant.App.webviewBridgeDemoActivityIntent(context, block), requestCode)
    }
}
