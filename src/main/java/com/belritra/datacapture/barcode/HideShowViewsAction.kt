/*
 * When invoked, collapses the owning layout, takes its carousel out of layout and shows its card
 * list instead.
 */
package com.belritra.datacapture.barcode

import android.view.View

internal class HideShowViewsAction(private val owner: BarcodeFindCollapsibleLayout) : () -> Unit {
    override fun invoke() {
        owner.setExpanded(false)
        owner.carousel.visibility = View.GONE
        owner.cardList.visibility = View.VISIBLE
    }
}
