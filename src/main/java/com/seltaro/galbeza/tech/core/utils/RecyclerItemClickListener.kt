/*
 * Attaches click and long-click handlers to each RecyclerView child as it attaches and removes
 * them on detach, reporting the child's current layout position with its view.
 */
package com.seltaro.galbeza.tech.core.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerItemClickListener(
    private val mRecycler: RecyclerView,
    private val clickListener: ((Int, View) -> Unit)?,
    private val longClickListener: ((Int, View) -> Unit)?
) : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewAttachedToWindow(view: View) {
        val position = mRecycler.getChildLayoutPosition(view)
        if (position >= 0) {
            view.setOnClickListener(View.OnClickListener {
                // Read again at tap time since items may have moved after attach; negative
                // positions are ignored.
                val current = mRecycler.getChildLayoutPosition(view)
                if (current >= 0) clickListener?.invoke(current, view)
            })

            view.setOnLongClickListener(View.OnLongClickListener {
                longClickListener?.let {
                    val current = mRecycler.getChildLayoutPosition(view)
                    if (current >= 0) it.invoke(current, view)
                    // Consumes the long press only when a long-click callback exists.
                    true
                } ?: false
            })
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        view.setOnClickListener(null)
        view.setOnLongClickListener(null)
    }
}
