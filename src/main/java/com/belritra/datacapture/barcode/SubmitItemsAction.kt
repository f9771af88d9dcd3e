/*
 * A deferred action that passes the captured dot items to the owner's dotsView when invoked.
 */
package com.belritra.datacapture.barcode

private class SubmitItemsAction(private val owner: BarcodeFindView, private val items: List<DotInfo>) : () -> Unit {
    override fun invoke() {
        owner.dotsView.submitItems(items)
    }
}
