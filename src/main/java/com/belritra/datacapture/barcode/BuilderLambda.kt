/*
 * Invoking it configures the owner's new builder with a ContextLambda over the owner.
 */
package com.belritra.datacapture.barcode

internal class BuilderLambda(
    private val owner: CaptureParametersHelper,
) : () -> Any? {
    override fun invoke(): Any? {
        return owner.createBuilder().configure(ContextLambda(owner))
    }
}
