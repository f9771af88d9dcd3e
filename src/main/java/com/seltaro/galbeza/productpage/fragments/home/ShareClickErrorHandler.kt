/*
 * Handles a failed share click by discarding the throwable without any action.
 */
package com.seltaro.galbeza.productpage.fragments.home

internal object ShareClickErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = Unit
}
