/*
 * Passes an untyped value, cast to Boolean, to an optional callback; with no callback it does
 * nothing.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.core.common.async.Callback

internal class CallbackBooleanAdapter(
    private val callback: Callback<in Boolean>?
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        callback?.run(value as Boolean)
    }
}
