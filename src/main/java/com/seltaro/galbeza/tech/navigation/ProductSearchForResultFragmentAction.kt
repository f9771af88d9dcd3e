/*
 * Packages a product search launch from a fragment as a no-argument function, with the result
 * returning to that fragment.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

class ProductSearchForResultFragmentAction(private val fragment: Fragment,
                                           private val runContext: Context,
                                           private val block: Intent.() -> Unit,
                                           private val requestCode: Int) : (() -> Unit) {
    /**
     * The intent is built from runContext; the fragment only starts it and receives the result
     * under requestCode.
     */
    override fun invoke() =
        fragment.startActivityForResult(
            ActivitiesConstant.Store.productSearchActivityIntent(runContext, block),
            requestCode)
}
