/*
 * A single shared zero-argument action whose invoke does nothing and returns Unit.
 */
package com.seltaro.galbeza.productpage.fragments.home

import kotlin.jvm.internal.Lambda

// class com.seltaro.galbeza.productpage.fragments.home.ProductHomePresenter$goToStore$3
// signature: kotlin.jvm.functions.Function0
internal object GoToStoreNoOpAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // no-op
    }
}
