/*
 * Resource lookups for a RecyclerView ViewHolder through its itemView's context, so bind code can
 * read strings, drawables and colors without being passed a Context.
 */
package com.seltaro.galbeza.tech.core.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView.ViewHolder

val ViewHolder.context: Context get() =
    itemView.context

fun ViewHolder.getString(@StringRes id: Int): String =
    context.getString(id)

/**
 * Fills a format string with a single string argument.
 */
fun ViewHolder.getStringWithArg(
    @StringRes stringRes: Int,
    string: String
): String = context.resources.getString(stringRes, string)

/**
 * The vararg is spread, so each value fills one placeholder in order.
 */
fun ViewHolder.getStringWithArgs(
    @StringRes stringRes: Int,
    vararg formatArgs: Any
): String = context.getString(stringRes, *formatArgs)

fun ViewHolder.getDrawable(@DrawableRes drawableResId: Int): Drawable? {
    // The drawable resolves against the itemView context's theme; a null return must be handled by
    // the caller.
    return ContextCompat.getDrawable(context, drawableResId)
}

/**
 * Utility extension that allows to return a correct
 * color reference from the [ViewHolder].
 */
fun ViewHolder.getColor(@ColorRes id: Int): Int {
    return ContextCompat.getColor(context, id)
}
