/*
 * Action that reports false to an optional callback, or does nothing without one.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.core.common.async.Callback

internal class CallbackFalseAction(
    private val callback: Callback<in Boolean>?
) : () -> Unit {

    override fun invoke() = callback?.run(false) ?: Unit
}
