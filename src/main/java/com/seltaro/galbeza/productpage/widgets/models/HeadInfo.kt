/*
 * Carries an optional Vendor and optional Pricing together as one kind of OfferListModel entry.
 */
package com.seltaro.galbeza.productpage.widgets.models

import com.seltaro.galbeza.search_commons.models.offers.Vendor
import com.seltaro.galbeza.search_commons.models.offers.price.Pricing

internal data class HeadInfo(
    val vendor: Vendor?,
    val pricing: Pricing?
) : OfferListModel()
