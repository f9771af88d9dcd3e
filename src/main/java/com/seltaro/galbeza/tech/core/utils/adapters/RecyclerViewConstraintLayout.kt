package com.seltaro.galbeza.tech.core.utils.adapters

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Item holder for T over its layout, a V bounded to ConstraintLayout.
 */
abstract class RecyclerViewConstraintLayout<V : ConstraintLayout, T>(protected val layout: V) : ItemViewHolder<T>(layout)
