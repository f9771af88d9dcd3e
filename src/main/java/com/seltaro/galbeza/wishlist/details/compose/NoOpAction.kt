/*
 * A single shared callback that does nothing when it is invoked.
 */
package com.seltaro.galbeza.wishlist.details.compose

internal object NoOpAction : () -> Unit {
    override fun invoke() {

    }
}
