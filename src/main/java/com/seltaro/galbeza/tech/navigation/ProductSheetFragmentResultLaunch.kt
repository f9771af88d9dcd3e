/*
 * Starts the product sheet screen from a fragment and waits for its result, wrapped as a function
 * object that takes no arguments.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

internal class ProductSheetFragmentResultLaunch(
    private val fragment : Fragment,
    private val runContext: Context,
    private val block: (Intent) -> Unit,
    private val requestCode: Int
) : () -> Unit {
    override fun invoke() {
        // runContext builds the intent but the fragment starts it, so the result reaches the
        // fragment's onActivityResult with requestCode.
        fragment.startActivityForResult(ActivitiesConstant.App.productSheetActivityIntent(runContext, block), requestCode)
    }
}
