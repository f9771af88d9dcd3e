/*
 * A stateless singleton whose invoke does nothing with its intent argument.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent

internal object LaunchProductSearchEmptyBlock : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {}
}
