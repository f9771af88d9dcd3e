/*
 * A shared zero-argument function object whose invocation does nothing.
 */
package com.belritra.datacapture.barcode

private object NoOpUnitActionTwo : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
