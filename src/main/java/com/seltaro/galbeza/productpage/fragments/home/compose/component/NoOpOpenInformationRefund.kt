package com.seltaro.galbeza.productpage.fragments.home.compose.component

import com.seltaro.galbeza.productpage.widgets.models.RefundOffer

/**
 * Represents a lambda function with a `(RefundOffer)` signature, returning [Unit].
 */
internal object NoOpOpenInformationRefund : Function1<RefundOffer, Unit> {
    /**
     * Ignores the given RefundOffer; invoking it has no effect and returns Unit.
     */
    override fun invoke(it: RefundOffer) = Unit
}
