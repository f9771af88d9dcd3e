/*
 * Supplies a LayoutInflater on demand, building it from the stored Context each time it is
 * invoked.
 */
package com.seltaro.galbeza.store.fragment.map.cluster

import android.content.Context
import android.view.LayoutInflater

internal class StoreRendererLayoutInflater(
    private val context: Context
) : () -> LayoutInflater {
    override fun invoke(): LayoutInflater = LayoutInflater.from(context)
}
