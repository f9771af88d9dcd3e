/*
 * Hands the owner's mainQueue.createLazy a ContextViewFactoryLambda for that same owner.
 */
package com.belritra.datacapture.barcode

import android.view.View

internal class LazyUserGuidanceViewLambda(private val owner: HostView) : () -> View? {
    override fun invoke() = owner.mainQueue.createLazy(ContextViewFactoryLambda(owner))
}
