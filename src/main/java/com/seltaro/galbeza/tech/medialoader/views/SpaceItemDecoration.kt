/*
 * Gives each item space on its left, right and bottom, and only the item at layout position 0
 * space on top as well, so neighbouring items are separated by a single gap.
 */
package com.seltaro.galbeza.tech.medialoader.views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.apply {
            left = space
            right = space
            bottom = space
            top = if (parent.getChildLayoutPosition(view) == 0) {
                space
            } else {
                0
            }
        }
    }
}
