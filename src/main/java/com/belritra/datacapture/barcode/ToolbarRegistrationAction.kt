/*
 * A deferred step that asks the controller's container to build the toolbar view through
 * ToolbarViewFactory.
 */
package com.belritra.datacapture.barcode

internal class ToolbarRegistrationAction(private val owner: BarcodeCountToolbarController) : Function0<Any> {
    override fun invoke(): Any {
        return BarcodeCountToolbarController.getContainer(owner).createView(ToolbarViewFactory(owner))
    }
}
