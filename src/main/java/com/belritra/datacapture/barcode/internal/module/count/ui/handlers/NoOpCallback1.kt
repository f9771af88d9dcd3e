/*
 * Callback object whose invoke does nothing, usable where a callback is required.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

private object NoOpCallback1 : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
