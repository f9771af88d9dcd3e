/*
 * Item holder for T whose view is the binding's root.
 */
package com.seltaro.galbeza.tech.core.utils.adapters

import androidx.viewbinding.ViewBinding

abstract class RecyclerViewBinding<B : ViewBinding, T>(
    val binding: B
) : ItemViewHolder<T>(binding.root)
