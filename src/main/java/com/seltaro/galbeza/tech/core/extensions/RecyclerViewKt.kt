/*
 * RecyclerView setup helpers that add item decorations and register a child attach listener.
 */
package com.seltaro.galbeza.tech.core.extensions

import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seltaro.galbeza.tech.core.utils.RecyclerItemClickListener
import app.decoration.DividerDecoration

/**
 * Only a LinearLayoutManager, including subclasses such as GridLayoutManager, gets a
 * DividerItemDecoration matching its orientation. Any other layout manager, or none, adds nothing.
 */
fun RecyclerView.addDividerIfLinear() {
    (this.layoutManager as? LinearLayoutManager)
        ?.let { (layoutManager as LinearLayoutManager).orientation }
        ?.let { DividerItemDecoration(context, it) }
        ?.let(this::addItemDecoration)
}

fun RecyclerView.addSpacingDecoration(spacingDimenRes: Int = 0) {
    // Zero means no resource was given and selects the no-argument DividerDecoration; any other
    // value is passed on. Each call adds another decoration.
    if (spacingDimenRes == 0) {
        addItemDecoration(DividerDecoration())
    } else {
        addItemDecoration(DividerDecoration(spacingDimenRes))
    }
}

/**
 * Adds a child attach state listener that forwards to [listener].
 */
fun RecyclerView.setOnChildAttachListener(listener: (position: Int, view: View) -> Unit) {
    // The listener is wrapped with null as the third argument and is never removed here, so
    // calling this twice registers two listeners.
    addOnChildAttachStateChangeListener(
        RecyclerItemClickListener(
            this,
            listener,
            null
        )
    )
}
