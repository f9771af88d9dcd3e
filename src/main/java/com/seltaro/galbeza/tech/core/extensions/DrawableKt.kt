/*
 * Helpers for reading a drawable from a TypedArray and for tinting a drawable, with a JvmName
 * wrapper for Java callers.
 */
package com.seltaro.galbeza.tech.core.extensions

import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

fun TypedArray.drawable(index: Int): Drawable? =
    getDrawable(index)

/**
 * Utility extension for tint a mutated copy of a [Drawable].
 */
fun Drawable?.tintDrawable(@ColorInt tintColor: Int): Drawable? {
    // mutate() is called first so the tint changes only this drawable, not the constant state it
    // shares with other drawables loaded from the same resource. A null receiver returns null.
    return this?.mutate()
        ?.also {
            DrawableCompat.setTint(it, tintColor)
        }
}

@JvmName("tintDrawableOf")
fun tintDrawable(drawable: Drawable?, @ColorInt tintColor: Int): Drawable? = drawable.tintDrawable(tintColor)
