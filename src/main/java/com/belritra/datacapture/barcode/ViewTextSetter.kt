/*
 * A callback that sets the stored text on the hint's right view when that view exists, then runs
 * the action even if it does not.
 */
package com.belritra.datacapture.barcode

import android.view.ViewGroup

internal class ViewTextSetter(
        private val hint: HintFactory.HintBuilder,
        private val text: String,
        private val action: () -> Unit
) : (ViewGroup) -> Unit {

    override fun invoke(view: ViewGroup) {
        hint.rightView?.setText(text)
        action()
    }
}
