package adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A holder of an EnumListAdapter: bind shows the item at its position; the base bind keeps the
 * item, for decorations that read it.
 */
abstract class ItemViewHolder<I>(view: View) : RecyclerView.ViewHolder(view) {
    var item: I? = null
        private set

    open fun bind(item: I) {
        this.item = item
    }
}
