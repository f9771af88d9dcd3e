/*
 * An action that hides the hint view with INVISIBLE, which keeps its layout space.
 */
package com.belritra.datacapture.barcode

import android.view.View

private class HideToastAction(
    private val button: AnimatedHintView
) : () -> Unit {
    override fun invoke() {
        button.visibility = View.INVISIBLE
    }
}
