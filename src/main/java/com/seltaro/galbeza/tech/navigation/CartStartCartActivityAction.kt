/*
 * Defers a plain cart launch: invoking it builds the cart intent from context and block, then
 * starts it without expecting a result.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent

internal class CartStartCartActivityAction(
    private val context: Context,
    private val block: Intent.() -> Unit
) : () -> Unit {
    override fun invoke() {
        context.startActivity(ActivitiesConstant.Cart.cartActivityIntent(context, block))
    }
}
