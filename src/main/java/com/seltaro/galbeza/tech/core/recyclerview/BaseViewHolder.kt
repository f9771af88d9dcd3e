/*
 * Base RecyclerView holder whose bind stores the item; an override that skips super leaves item
 * unset, so reading it throws.
 */
package com.seltaro.galbeza.tech.core.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T : Any>(view: View) : RecyclerView.ViewHolder(view) {
    
    open fun bind(
        item: T,
        onInteract: (item: T, viewId: Int) -> Unit = { _, _ -> },
    ) {
        this.item = item
    }

    @Suppress("PropertyName") lateinit var item: T
}
