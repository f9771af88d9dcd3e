/*
 * Holds everything needed to start the Brirotia screen from a fragment for a result, and does so
 * only once invoke is called.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

internal class BrirotiaActivityForResultLaunch(
        private val fragment: Fragment,
        private val context: Context,
        private val block: Intent.() -> Unit,
        private val requestCode: Int
) : Function0<Unit> {

    override fun invoke() {
        // The context only helps build the intent; the result returns to this fragment's
        // onActivityResult, tagged with requestCode.
        fragment.startActivityForResult(ActivitiesConstant.Brirotia.brirotiaActivityIntent(context, block), requestCode)
    }
}
