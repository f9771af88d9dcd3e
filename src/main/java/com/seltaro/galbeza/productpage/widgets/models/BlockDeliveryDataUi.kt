/*
 * Pairs an optional refund offer with an optional delivery offer; either may be null.
 */
package com.seltaro.galbeza.productpage.widgets.models

import com.seltaro.galbeza.search_commons.models.product.DeliveryOffer

data class BlockDeliveryDataUi(
    val refundOffer: RefundOffer?,
    val deliveryOffer: DeliveryOffer?
)
