/*
 * Adapts the owner's createLabelFor into a (Context) -> View? function that never returns null.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.view.View

internal class ContextViewFactoryLambda(private val owner: HostView) : (Context) -> View? {
    override fun invoke(context: Context): View = owner.createLabelFor(context)
}
