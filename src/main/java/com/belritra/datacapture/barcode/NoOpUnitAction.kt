package com.belritra.datacapture.barcode

/**
 * Action that does nothing.
 */
internal object NoOpUnitAction : Function0<Unit> {

    /**
     * Invoking has no effect, the same as NoOpAction.
     */
    override fun invoke() {
        // NoOp
    }
}
