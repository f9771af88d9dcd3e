/*
 * A function object that passes each Context it receives to the owner's createContext and returns
 * the result.
 */
package com.belritra.datacapture.barcode

import android.content.Context

internal class ContextLambda(
    private val owner: CaptureParametersHelper,
) : (Context) -> Any? {
    override fun invoke(context: Context): Any? {
        return owner.createContext(context)
    }
}
