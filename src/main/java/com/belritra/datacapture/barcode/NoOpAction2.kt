/*
 * Shared no-argument action that does nothing when invoked.
 */
package com.belritra.datacapture.barcode

internal object NoOpAction2 : () -> Unit {

    override fun invoke() = Unit
}
