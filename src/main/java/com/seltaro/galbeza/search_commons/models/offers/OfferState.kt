/*
 * Names the two offerState strings; isRefurbished compares against REFURBISHED, and Offer defaults
 * to NEW.
 */
package com.seltaro.galbeza.search_commons.models.offers

@Retention(AnnotationRetention.SOURCE)
annotation class OfferState {
    companion object {
        const val NEW = "NEW"
        const val REFURBISHED = "REFURBISHED"
    }
}
