package com.seltaro.galbeza.tech.core.utils.adapters

import android.view.View

abstract class ItemViewHolder<T>(v: View) : BaseViewHolder2(v) {

    private var item: T? = null
    var itemReady = false

    fun setItem(item: T) {
        this.item = item
        // itemReady is false while renderItem runs, true after it returns.
        itemReady = false
        renderItem()
        itemReady = true
    }

    fun getItem(): T {
        // Throws before the first setItem.
        return item!!
    }
}
