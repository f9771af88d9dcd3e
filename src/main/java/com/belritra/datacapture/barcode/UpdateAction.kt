/*
 * A zero-argument function object that hides the owner's toast whenever invoked.
 */
package com.belritra.datacapture.barcode

private class UpdateAction(
    private val owner: ToastPresenter
) : () -> Unit {
    override fun invoke() {
        owner.hideToast()
    }
}
