/*
 * Another do-nothing intent block, for launches that need no extras.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent

object StoreForResultEmptyBlockSecond : (Intent) -> Unit {
    override fun invoke(intent: Intent) {}
}
