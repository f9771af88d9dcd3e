package com.seltaro.galbeza.productpage.fragments.infos.tabs

import android.view.View
import android.view.ViewTreeObserver

/**
 * Calls [onDraw] on every draw of the window while this view is attached to it; the listener leaves the window's
 * observer when the view is detached, so a recycled row doesn't pile up listeners.
 */
internal fun View.addOnDrawListenerWhileAttached(onDraw: () -> Unit) {
    val listener = ViewTreeObserver.OnDrawListener(onDraw)
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            v.viewTreeObserver.addOnDrawListener(listener)
        }

        override fun onViewDetachedFromWindow(v: View) {
            v.viewTreeObserver.removeOnDrawListener(listener)
        }
    })
}
