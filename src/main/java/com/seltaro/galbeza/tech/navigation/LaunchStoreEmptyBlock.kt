/*
 * Empty intent block, shared as one object and safe to reuse.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent

internal object LaunchStoreEmptyBlock : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {}
}
