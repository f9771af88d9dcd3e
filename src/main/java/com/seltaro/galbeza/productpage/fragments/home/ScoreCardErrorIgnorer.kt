/*
 * Swallows score card errors, so a failed load leaves the page unchanged.
 */
package com.seltaro.galbeza.productpage.fragments.home

private object ScoreCardErrorIgnorer : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {}
}
