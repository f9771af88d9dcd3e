/*
 * Holds the parent and view type for a holder factory, reading the parent's context once on
 * creation.
 */
package com.seltaro.galbeza.tech.core.recyclerview.v2.utils

import android.content.Context
import android.view.ViewGroup

@Suppress("UnnecessaryAbstractClass")
open class ViewHolderScope<E : Enum<E>>(val parent: ViewGroup, val viewType: E) {
    val context: Context = parent.context
}
