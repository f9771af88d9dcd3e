/*
 * Holds a refund offer's title, link and optional media type.
 */
package com.seltaro.galbeza.productpage.widgets.models

import com.seltaro.galbeza.tech.navigation.model.TypeMedia

data class RefundOffer(
    val title: String,
    val href: String,
    val type: TypeMedia?,
)
