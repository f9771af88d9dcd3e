/*
 * Shows a short text notification centred at the top of a weakly held RelativeLayout.
 * showNotification posts to the layout's UI thread, where any view tagged notification is replaced
 * by a transparent TextView that fades in over 200 ms. fadeOutNotification fades a view out, and
 * NotificationFadeListener then removes the tagged view.
 */
package com.belritra.datacapture.core

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.belritra.datacapture.core.internal.module.ui.NativeNotificationPresenter
import java.lang.ref.WeakReference

/**
@nodoc
*/
class RelativeLayoutNotificationPresenter(
    layout: RelativeLayout,
    private val density: Float
) : NativeNotificationPresenter() {

    internal val layoutRef = WeakReference(layout)

    override fun showNotification(message: String) {
        val layout = layoutRef.get() ?: return
        // View.post runs the change on the UI thread, so callers need not be on it.
        layout.post {
            addNotificationView(layout, message)
        }
    }

    internal fun removeNotificationView(layout: RelativeLayout) {
        val toRemove = layout.findViewWithTag<View>("notification") ?: return

        toRemove.animate().cancel()
        layout.removeView(toRemove)
    }

    private fun addNotificationView(layout: RelativeLayout, message: String) {
        // Only one notification shows at a time, because an older one is stopped and removed
        // first.
        layout.findViewWithTag<View>("notification")?.let { toRemove ->
            toRemove.animate().cancel()
            layout.removeView(toRemove)
        }

        val ctx = layout.context
        val notificationView = TextView(ctx).apply {
            tag = "notification"
            setBackgroundColor(Color.WHITE)
            alpha = 0f
            setTextColor(Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            text = message

            // Padding scales dp by density and truncates, so density 2.5 gives 10 px on the sides
            // and 5 px on top and bottom.
            val horizontalPadding = (4 * density).toInt()
            val verticalPadding = (2 * density).toInt()
            setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding,
            )
        }

        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_TOP)
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            topMargin = (24 * density).toInt()
        }

        layout.addView(notificationView, params)

        notificationView.animate()
            .alpha(1f)
            .setDuration(200L)
            .setListener(NotificationShowListener(this, notificationView))
            .start()
    }

    /**
     * Waits 1000 ms before a 200 ms fade; removal then goes by tag, not by this view.
     */
    internal fun fadeOutNotification(view: View) {
        view.animate()
            .alpha(0f)
            .setStartDelay(1000L)
            .setDuration(200L)
            .setListener(NotificationFadeListener(this))
            .start()
    }
}
