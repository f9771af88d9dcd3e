/*
 * Handles a failed scroll to the reviews by ignoring the throwable and doing nothing.
 */
package com.seltaro.galbeza.productpage.fragments.home

internal object ScrollToReviewErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = Unit
}
