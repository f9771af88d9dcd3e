/*
 * Marks the collapsible layout's items as found or not found from a set of selected references. It
 * then expands the layout without animation and shows it if the owner allows.
 */
package com.belritra.datacapture.barcode

import android.view.View
import com.belritra.datacapture.barcode.find.capture.BarcodeFindItem

internal class UpdateItemsAction(
    private val owner: BarcodeFindView,
    private val selectedItems: Collection<BarcodeFindItem>
) : () -> Unit {

    override fun invoke() {
        // Each item is rebuilt with found set to true exactly when its itemReference is among
        // selectedItems.
        owner.collapsibleLayout.items = owner.collapsibleLayout.items.map { item ->
            BarcodeFindItemResult.withFound(item, selectedItems.contains(item.itemReference))
        }

        owner.collapsibleLayout.setExpandedState(shouldExpand = true, animated = false)

        // The layout is only made visible, never hidden, so an already visible layout stays
        // visible.
        if (owner.shouldShowCollapsibleLayout()) {
            owner.collapsibleLayout.visibility = View.VISIBLE
        }
    }
}
