package com.seltaro.galbeza.tech.core.utils.adapters

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Item holder for T, with V bounded to ConstraintLayout.
 */
abstract class RecyclerViewConstraintLayout<V : ConstraintLayout, T> : ItemViewHolder<T>(null!!)
