/*
 * View helpers: one sets the theme's selectable ripple as the foreground, the other flips
 * visibility.
 */
package com.garleno.designsystem.cma.extensions

import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat

fun <T : View> T.applySelectableForeground() {
    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    foreground = ContextCompat.getDrawable(context, outValue.resourceId)
}

fun <T : View> T.toggleVisibility() {
    // INVISIBLE is treated like GONE here: both become VISIBLE.
    visibility = when (visibility) {
        View.VISIBLE -> View.GONE
        else -> View.VISIBLE
    }
}
