/*
 * Builds the navigation request for the askQuestionToPdf action. The companion factory stores the
 * PDF URL and the optional extras in a private value object. The navigation library then reads
 * actionId and the arguments Bundle from that object when it follows the request.
 */
package com.seltaro.galbeza.productpage.fragments.qna.question.add

import android.os.Bundle
import androidx.navigation.NavDirections
import productpage.R

/**
 * The private constructor leaves the class as a namespace, so the companion factory is the only
 * entry point.
 */
class AskQuestionToPdfDirections private constructor() {
    private data class AskQuestionToPdf(
        val pdfUrl: String,
        val cookies: String?,
        val shouldDisableCross: Boolean,
        val pdfName: String?,
        val productId: String?,
        val productName: String?
    ) : NavDirections {
        override val actionId: Int = R.id.askQuestionToPdf

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null passed to putString is still stored under its key, so the receiving side
                // sees every key, even when the value is absent.
                result.putString("pdfUrl", this.pdfUrl)
                result.putString("cookies", this.cookies)
                result.putBoolean("shouldDisableCross", this.shouldDisableCross)
                result.putString("pdfName", this.pdfName)
                result.putString("productId", this.productId)
                result.putString("productName", this.productName)
                return result
            }
    }

    companion object {
        /**
         * Only pdfUrl is required; askQuestionToPdf(url) yields a Bundle with shouldDisableCross
         * false and the four nullable keys mapped to null.
         */
        fun askQuestionToPdf(
            pdfUrl: String,
            cookies: String? = null,
            shouldDisableCross: Boolean = false,
            pdfName: String? = null,
            productId: String? = null,
            productName: String? = null
        ): NavDirections = AskQuestionToPdf(
            pdfUrl, cookies, shouldDisableCross, pdfName, productId, productName
        )
    }
}
