/*
 * Defers a cart launch from an activity: invoking it builds the cart intent from that activity and
 * block, then starts it for a result under requestCode.
 */
package com.seltaro.galbeza.tech.navigation

import android.app.Activity
import android.content.Intent

internal class CartStartCartActivityForResultAction(
    private val activity: Activity,
    private val block: Intent.() -> Unit,
    private val requestCode: Int
) : () -> Unit {
    override fun invoke() {
        activity.startActivityForResult(
            ActivitiesConstant.Cart.cartActivityIntent(activity, block),
            requestCode
        )
    }
}
