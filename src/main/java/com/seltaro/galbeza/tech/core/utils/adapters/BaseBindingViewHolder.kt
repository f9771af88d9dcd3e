/*
 * List holder built on a ViewBinding's root view; render simply calls renderItem.
 */
package com.seltaro.galbeza.tech.core.utils.adapters

import androidx.viewbinding.ViewBinding

abstract class BaseBindingViewHolder<B : ViewBinding>(protected val binding: B) : ListItemViewHolder(binding.root) {

    fun render() {
        renderItem()
    }
}
