/*
 * Builds the navigation action from the voucher modal to the PDF screen. It packs the PDF URL,
 * optional cookies, display flag, name and product details into a Bundle. Callers go through
 * actionToPdf, and the private data class holds the values and exposes them as NavDirections.
 */
package com.seltaro.galbeza.card.fragments.voucher.modal

import android.os.Bundle
import androidx.navigation.NavDirections
import destinations.LoyaltyDestinations

public class VoucherModalToPdfDirections private constructor() {
    private data class VoucherModalToPdf(
        public val pdfUrl: String,
        public val cookies: String? = null,
        public val shouldDisableCross: Boolean = false,
        public val pdfName: String? = null,
        public val productId: String? = null,
        public val productName: String? = null,
    ) : NavDirections {
        public override val actionId: Int = LoyaltyDestinations.voucherModalToPdf

        @Suppress("CyclomaticComplexMethod")
        public override val arguments: Bundle
            get() {
                // A fresh Bundle is built on each read. Null optional strings are still stored
                // under their keys, so every key is present.
                val result = Bundle()
                result.putString("pdfUrl", this.pdfUrl)
                result.putString("cookies", this.cookies)
                result.putBoolean("shouldDisableCross", this.shouldDisableCross)
                result.putString("pdfName", this.pdfName)
                result.putString("productId", this.productId)
                result.putString("productName", this.productName)
                return result
            }
    }

    public companion object {
        /**
         * The private constructor and private data class leave this factory as the only way to
         * create the action.
         */
        public fun actionToPdf(
            pdfUrl: String,
            cookies: String? = null,
            shouldDisableCross: Boolean = false,
            pdfName: String? = null,
            productId: String? = null,
            productName: String? = null,
        ): NavDirections =
            VoucherModalToPdf(pdfUrl, cookies, shouldDisableCross, pdfName, productId, productName)
    }
}
