/*
 * Builds the navigation action from the WebView screen to the PDF screen. newAction wraps its
 * parameters in a private NavDirections. That object takes its action id from NavigationIds and
 * writes each parameter into a Bundle under the parameter's name.
 */
package com.seltaro.galbeza.deeplinking.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import resources.NavigationIds

/**
 * The private constructor leaves newAction as the only way in.
 */
class WebviewToPdfDirections private constructor() {
    private data class WebviewToPdf(
        val pdfUrl: String,
        val cookies: String?,
        val shouldDisableCross: Boolean,
        val pdfName: String?,
        val productId: String?,
        val productName: String?,
    ) : NavDirections {
        override val actionId: Int = NavigationIds.webviewToPdf

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("pdfUrl", this@WebviewToPdf.pdfUrl)
                putString("cookies", this@WebviewToPdf.cookies)
                putBoolean("shouldDisableCross", this@WebviewToPdf.shouldDisableCross)
                putString("pdfName", this@WebviewToPdf.pdfName)
                putString("productId", this@WebviewToPdf.productId)
                putString("productName", this@WebviewToPdf.productName)
            }
    }

    companion object {
        /**
         * Only pdfUrl is required. The other five default to null, or false for
         * shouldDisableCross.
         */
        fun newAction(
            pdfUrl: String,
            cookies: String? = null,
            shouldDisableCross: Boolean = false,
            pdfName: String? = null,
            productId: String? = null,
            productName: String? = null,
        ): NavDirections {
            return WebviewToPdf(
                pdfUrl,
                cookies,
                shouldDisableCross,
                pdfName,
                productId,
                productName,
            )
        }
    }
}
