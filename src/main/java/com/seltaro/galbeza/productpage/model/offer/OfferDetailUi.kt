/*
 * Builds the parcelable detail model for one offer from a search Offer, combined with the caller's
 * add-to-cart footer, custom-made flag and optional seller click callback. The secondary
 * constructor formats pricing through PricingUi.map with the optional Context and wraps web
 * availability. It also derives the refurbished flag, vendor comment and refurbished condition
 * from the offer.
 */
package com.seltaro.galbeza.productpage.model.offer

import android.content.Context
import android.os.Parcelable

import com.seltaro.galbeza.productpage.fragments.home.compose.item.AddToCartItem
import com.seltaro.galbeza.search_commons.models.offers.Offer
import com.seltaro.galbeza.search_commons.models.offers.Vendor
import com.seltaro.galbeza.search_commons.models.offers.isRefurbished
import com.seltaro.galbeza.search_commons.models.ui.PricingUi

import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferDetailUi(
    val code: String?,
    val contextCode: String? = null,
    val offerType: String? = null,
    val pricing: PricingUi? = null,
    val vendor: Vendor? = null,
    val offerAvailabilityStore: OfferAvailabilityStoreUi? = null,
    val offerAvailabilityWeb: OfferAvailabilityWebUi? = null,
    val footerItem: AddToCartItem,
    val isCustomMade: Boolean = false,
    val isRefurbished: Boolean = false,
    val refurbishedVendorComment: String? = null,
    val refurbishedCondition: String? = null,
    val onSellerClick: (() -> Unit)?
): Parcelable {
    /**
     * Leaves contextCode, offerType and offerAvailabilityStore at their null defaults. Pricing,
     * web availability, vendor comment and condition each come out null when their source on the
     * offer is null, because each is read through a safe call.
     */
    constructor(
        context: Context?,
        offer: Offer,
        isCustomMade: Boolean,
        footerItem: AddToCartItem,
        onSellerClick: (() -> Unit)?
    ) : this(
        code = offer.code,
        pricing = offer.pricing?.let { PricingUi.map(it, context) },
        vendor = offer.vendor,
        offerAvailabilityWeb = offer.offerAvailabilityWeb?.let { offerAvailabilityWeb ->
            OfferAvailabilityWebUi(
                offerAvailabilityWeb
            )
        },
        footerItem = footerItem,
        isCustomMade = isCustomMade,
        isRefurbished = offer.isRefurbished(),
        refurbishedVendorComment = offer.vendor?.comment,
        refurbishedCondition = offer.offerRefurbished?.offerRefurbishedState,
        onSellerClick = onSellerClick
    )
}
