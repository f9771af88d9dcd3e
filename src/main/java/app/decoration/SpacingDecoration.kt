/*
 * Provides left, top, right and bottom spacing for grid and linear lists. Outer edges get the full
 * value and inner edges get half, so two halves from neighbouring items add up to one full gap.
 * getItemOffsets asks the layout manager for the item's column and row, and applyOffsets picks
 * full or half for each side. Any other layout manager gives no offsets.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class SpacingDecoration : RecyclerView.ItemDecoration() {

    var left = 0
        protected set
    var top = 0
        protected set
    var right = 0
        protected set
    var bottom = 0
        protected set

    fun setUniform(space: Int) {
        setSpacing(space, space, space, space)
    }



    fun setSpacing(left: Int, top: Int, right: Int, bottom: Int) {
        this.left = left
        this.right = right
        this.top = top
        this.bottom = bottom
    }

    //region ItemDecoration overrides
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapterPosition = parent.getChildAdapterPosition(view)

        // GridLayoutManager is tested first because it extends LinearLayoutManager, so swapping
        // the branches would send grids down the linear path.
        when (val lm = parent.layoutManager) {
            is GridLayoutManager -> applyGridOffsets(lm, outRect, adapterPosition)
            is LinearLayoutManager -> applyLinearOffsets(lm, outRect, adapterPosition)
            else -> Unit
        }
    }
    //endregion

    private fun applyGridOffsets(lm: GridLayoutManager, outRect: Rect, column: Int) {
        // The column parameter holds the adapter position. getSpanIndex turns it into the column
        // and getSpanGroupIndex turns it into the row. lastRow is the row of the final item.
        val itemsCount = lm.itemCount
        val columnCount: Int = lm.spanCount

        applyOffsets(
            outRect,
            column = lm.spanSizeLookup.getSpanIndex(column, columnCount),
            columnCount,
            row = lm.spanSizeLookup.getSpanGroupIndex(column, columnCount),
            lastRow = lm.spanSizeLookup.getSpanGroupIndex(itemsCount - 1, columnCount),
            spanSize = lm.spanSizeLookup.getSpanSize(column)
        )
    }

    /**
     * A horizontal list counts as one row with one column per item. A vertical list counts as one
     * column with one row per item.
     */
    private fun applyLinearOffsets(lm: LinearLayoutManager, outRect: Rect, position: Int) {
        applyOffsets(
                outRect = outRect,
                column = if(lm.orientation == RecyclerView.HORIZONTAL) position else 0,
                columnCount = if(lm.orientation == RecyclerView.HORIZONTAL) lm.itemCount else 1,
                row = if(lm.orientation == RecyclerView.VERTICAL) position else 0,
                lastRow = if(lm.orientation == RecyclerView.VERTICAL) lm.itemCount - 1 else 0
        )
    }

    private fun applyOffsets(outRect: Rect, column: Int = 0, columnCount: Int = 1, row: Int, lastRow: Int, spanSize: Int = 1) {
        // With left 16, the first column gets 16 and every other column gets 8.
        outRect.left = if (column == 0) left else left / 2
        // An item that ends at the last column, whatever its span, keeps the full right spacing.
        outRect.right = if (column + spanSize == columnCount) right else right / 2
        // With top 16 and bottom 16, row 0 gets top 16, the last row gets bottom 16, and inner
        // edges get 8.
        outRect.top = if (row == 0) top else top / 2
        outRect.bottom = if (row == lastRow) bottom else bottom / 2
    }

    companion object SpacingDecorationFactory {
        /**
         * create(8) gives 8 on the outer edges and 4 between items.
         */
        fun create(space: Int): SpacingDecoration {
            return SpacingDecoration().apply {
                setUniform(space)
            }
        }
    }
}
