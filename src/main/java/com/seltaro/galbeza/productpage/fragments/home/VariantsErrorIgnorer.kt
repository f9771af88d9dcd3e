/*
 * Swallows variant loading errors, so a failure leaves the page state untouched.
 */
package com.seltaro.galbeza.productpage.fragments.home

private object VariantsErrorIgnorer : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {}
}
