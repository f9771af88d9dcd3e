/*
 * Holds a weak reference to a ViewGroup for creating views, adding them and posting work to it on
 * the main looper. Each operation does nothing when the group was never set or has been released.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference

internal class WeakViewContainer {

    private val handler: Handler = Handler(Looper.getMainLooper())

    private var viewGroupRef: WeakReference<ViewGroup>? = null

    var viewGroup: ViewGroup?
        get() = viewGroupRef?.get()
        set(value) {
            // Assigning null wraps null, so the getter then returns null.
            viewGroupRef = WeakReference(value)
        }

    fun createView(
        action: Context.() -> View
    ): View? = viewGroupRef?.get()?.run {
        context.action()
    }

    fun addView(
        viewSupplier: () -> View?,
        providedView: View?
    ) {
        // Detached first, since Android refuses to add a view that already has a parent.
        if (providedView != null) {
            providedView.run {
                (parent as? ViewGroup)?.removeView(this)
                viewGroupRef?.get()?.addView(this)
            }
        } else {
            // The supplier runs even when the group is gone.
            viewSupplier()?.apply {
                viewGroupRef?.get()?.addView(this)
            }
        }
    }

    fun runOnViewGroup(action: ViewGroup.() -> Unit) {
        runOnViewGroupOrElse(action, EmptyErrorHandler)
    }

    fun runOnViewGroupOrElse(
        action: ViewGroup.() -> Unit,
        onError: () -> Unit
    ) {
        // onError runs at once on the caller's thread only when no group exists; otherwise the
        // action runs later on the main thread.
        viewGroupRef?.get()?.run {
            handler.post {
                action.invoke(this)
            }
        } ?: onError()
    }

    private object EmptyErrorHandler : () -> Unit {

        @Suppress("EmptyFunctionBlock")
        override fun invoke() = Unit
    }
}
