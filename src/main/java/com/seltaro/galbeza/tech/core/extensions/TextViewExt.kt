/*
 * Null-tolerant TextView helpers that apply fonts and colors loaded from resources, plus one that
 * sets the text and hides the view when that text is null or empty.
 */
package com.seltaro.galbeza.tech.core.extensions

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat

fun TextView?.setTextFont(fontId: Int) {
    this?.let { it.typeface = ResourcesCompat.getFont(it.context, fontId) }
}

fun TextView.setTextOrHide(char: CharSequence?) {
    text = char
    visibility = if (char.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/**
 * A distinct JVM name keeps this plain function from clashing with the extension, which compiles
 * to the same static signature.
 */
@JvmName("setTextOrHideOf")
fun setTextOrHide(textView: TextView, char: CharSequence?) = textView.setTextOrHide(char)

fun TextView?.setTextColorRes(@ColorRes colorId: Int) {
    this?.let { it.setTextColor(ResourcesCompat.getColor(it.resources, colorId, it.context.theme)) }
}
