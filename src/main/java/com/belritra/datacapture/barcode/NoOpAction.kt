package com.belritra.datacapture.barcode

/**
 * Action that does nothing.
 */
internal object NoOpAction : Function0<Unit> {

    /**
     * Intentionally empty, for places that require a callback but should do nothing.
     */
    override fun invoke() {
        // NoOp
    }
}
