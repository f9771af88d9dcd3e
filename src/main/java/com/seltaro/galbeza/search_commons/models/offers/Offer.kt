package com.seltaro.galbeza.search_commons.models.offers

fun Offer?.is3POffer() = this?.vendor?.isSoldByAThirdPartyVendor==true

/**
 * A null offer, or one without a vendor flag, counts as first-party.
 */
fun Offer?.is1POffer() = !is3POffer()

fun Offer?.isRefurbished(): Boolean {
    return this?.offerState == com.seltaro.galbeza.search_commons.models.offers.OfferState.REFURBISHED
}

fun Offer?.refurbishedState(): String? {
    return this?.offerRefurbished?.offerRefurbishedState
}

fun Offer?.vendorComment(): String? {
    return this?.vendor?.comment
}
