/*
 * Replaces a view's layout params with ones that match the parent's width and wrap its height.
 */
package com.seltaro.galbeza.tech.core.recyclerview.v2.utils

import android.view.View
import android.view.ViewGroup

fun View.setMatchParentWidth() {
    @Suppress("MagicNumber")
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
