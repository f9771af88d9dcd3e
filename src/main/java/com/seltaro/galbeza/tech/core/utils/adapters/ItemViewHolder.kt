/*
 * Holds the item given to setItem and renders it; itemReady is false while renderItem runs, and
 * item throws before any setItem.
 */
package com.seltaro.galbeza.tech.core.utils.adapters

import android.view.View

abstract class ItemViewHolder<T>(v: View) : ListItemViewHolder(v) {

    private var boundItem: T? = null
    var itemReady = false

    fun setItem(item: T) {
        this.boundItem = item
        itemReady = false
        renderItem()
        itemReady = true
    }

    val item: T
        get() = boundItem!!
}
