/*
 * Given a context, builds a fresh toolbar holder on the controller, then applies the stored button
 * texts before returning the holder's view.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.view.View

internal class ToolbarViewFactory(private val owner: BarcodeCountToolbarController) : Function1<Context, View> {
    override fun invoke(context: Context): View {
        return BarcodeCountToolbarController.createToolbarHolder(owner, context).layoutView.also {
            BarcodeCountToolbarController.refreshToolbar(owner)
        }
    }
}
