/*
 * View helpers that resolve colors, drawables and strings through the view's own context, switch
 * visibility, and set TextView paint flags and compound drawables. The JvmName wrappers give plain
 * static entry points for the same calls.
 */
package com.seltaro.galbeza.tech.core.extensions

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

fun <T : View> T.getColorRes(@ColorRes colorId: Int) = ContextCompat.getColor(context, colorId)

fun <T : View> T.getDrawableRes(@DrawableRes drawableResId: Int) = ContextCompat.getDrawable(context, drawableResId)

fun <T : View> T.tintDrawable(@DrawableRes drawableId: Int, @ColorRes colorId: Int): Drawable? {
    // mutate gives the drawable its own state, so the tint does not spread to other drawables
    // loaded from the same resource.
    val d = getDrawableRes(drawableId)
    DrawableCompat.setTint(d?.mutate()!!, getColorRes(colorId))
    return d
}

fun <T : View> T.getStringRes(@StringRes resId: Int): String {
    return context.getString(resId)
}

fun <T : View> T.getStringWithArg(@StringRes stringRes: Int, string: String): String {
    return context.resources.getString(stringRes, string)
}

fun <T : View> T.getStringFormatted(@StringRes resId: Int, vararg args: Any?): String? {
    return context.getString(resId, *args)
}

fun <T : View> T.setGone() {
    visibility = View.GONE
}

@JvmName("setGoneOf")
fun setGone(view: View) = view.setGone()

fun TextView.isEllipsized(): Boolean {
    // A view with no layout yet, as before its first measure pass, counts as not ellipsized, and
    // only the last line's ellipsis count is checked.
    val layout = layout ?: return false
    val lines = layout.lineCount
    if (lines > 0) {
        if (layout.getEllipsisCount(lines - 1) > 0) {
            return true
        }
    }
    return false
}

fun <T : View> T.setInvisible() {
    visibility = View.INVISIBLE
}

/**
 * A null view counts as not visible, and so do INVISIBLE and GONE.
 */
fun <T : View> T?.isNotVisible() = this?.visibility != View.VISIBLE

fun <T : View> T?.isVisible() = this?.visibility == View.VISIBLE

fun <T : TextView> T.setDrawableEnd(value: Drawable?) {
    // Only the end slot is set, so any start, top and bottom drawables are cleared, and end means
    // right in left-to-right layouts.
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, value, null)
}

fun <T : TextView> T.setStrikeThrough() {
    // The OR adds the flag and keeps any other paint flags already set.
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun <T : TextView> T.setUnderline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

fun <T : View> T.setVisible() {
    visibility = View.VISIBLE
}

fun <T : View> T.setVisibleIf(value: Boolean) {
    // false gives GONE, so the view frees its layout space, whereas setInvisible keeps it.
    visibility = if (value) View.VISIBLE else View.GONE
}

@JvmName("setVisibleIfOf")
fun setVisibleIf(view: View, value: Boolean) = view.setVisibleIf(value)

fun <T : View> T.setVisibleIfNotNull(value: Any?) {
    visibility = if (value != null) View.VISIBLE else View.GONE
}
