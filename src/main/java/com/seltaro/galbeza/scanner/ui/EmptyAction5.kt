package com.seltaro.galbeza.scanner.ui

/**
 * Empty callback object; calling it any number of times changes nothing.
 */
internal object EmptyAction5 : Function0<Unit> {
    override fun invoke() {}
}
