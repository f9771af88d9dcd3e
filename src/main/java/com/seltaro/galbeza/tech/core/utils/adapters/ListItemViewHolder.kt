/*
 * Base RecyclerView holder that records a bound item weakly along with its position, then notifies
 * subclasses through onItemBound; rendering is left to renderItem.
 */
package com.seltaro.galbeza.tech.core.utils.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.recycler.ListItem
import java.lang.ref.WeakReference

abstract class ListItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    private var itemRef: WeakReference<ListItem>? = null

    // Item position
    var itemPosition = -1

    fun bind(item: ListItem?, position: Int) {
        // A null item keeps the previous reference.
        item?.also { itemRef = WeakReference<ListItem>(item) }
        this.itemPosition = position
        onItemBound()
    }

    protected abstract fun renderItem()

    protected open fun onItemBound() {}
}
