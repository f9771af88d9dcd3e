/*
 * Gives every item a right offset of space and leaves the other sides untouched.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(private val space:Int): RecyclerView.ItemDecoration () {
    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State) {

        outRect.right = space
    }
}
