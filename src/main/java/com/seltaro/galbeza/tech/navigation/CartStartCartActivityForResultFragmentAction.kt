/*
 * Defers a cart launch for a result that a fragment starts, building the intent from the held
 * context and block.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

internal class CartStartCartActivityForResultFragmentAction(
    private val fragment: Fragment,
    private val context: Context,
    private val block: Intent.() -> Unit,
    private val requestCode: Int
) : () -> Unit {
    override fun invoke() {
        // The result goes to this fragment's onActivityResult under requestCode.
        fragment.startActivityForResult(
            ActivitiesConstant.Cart.cartActivityIntent(context, block),
            requestCode
        )
    }
}
