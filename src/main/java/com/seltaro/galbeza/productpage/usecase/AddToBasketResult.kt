/*
 * Models the outcome of adding to the basket as a closed hierarchy; Success compares by its
 * isOfferAdded flag.
 */
package com.seltaro.galbeza.productpage.usecase

sealed class AddToBasketResult {

    class Success(val isOfferAdded: Boolean) : AddToBasketResult() {
        override operator fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false
            return isOfferAdded == other.isOfferAdded
        }

        /**
         * Matches equals: equal flags give equal hashes, 1 or 0.
         */
        override fun hashCode(): Int {
            return if (isOfferAdded) 1 else 0
        }

        override fun toString(): String {
            return "Success(isOfferAdded=$isOfferAdded)"
        }

    }
}
