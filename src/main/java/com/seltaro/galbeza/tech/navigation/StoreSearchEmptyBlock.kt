/*
 * A do-nothing intent block, for store search launches needing no extras.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent

object StoreSearchEmptyBlock : (Intent) -> Unit {
    override fun invoke(intent: Intent) {}
}
