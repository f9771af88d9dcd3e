/*
 * Adapts the owner's createHintViewFor into a (Context) -> View? function object.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.view.View

internal class ContextClearViewLambda(private val owner: HostView) : (Context) -> View? {
    override fun invoke(context: Context): View? = owner.createHintViewFor(context)
}
