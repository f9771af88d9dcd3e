/*
 * Builds the navigation step from the product documents screen to a PDF screen. The companion
 * factory returns a data class typed as NavDirections. That class packs the link, optional
 * cookies, the shouldDisableCross flag, the file name and the product fields into a Bundle, which
 * the navigation controller reads along with actionId.
 */
package com.seltaro.galbeza.productpage.fragments.documents

import android.os.Bundle
import androidx.navigation.NavDirections
import app.di.IdResources

class ProductDocumentsDirections {
    companion object {
        /**
         * Every argument except pdfUrl defaults to null or false. For example, create(url,
         * shouldDisableCross = true) leaves cookies, pdfName and both product fields null.
         */
        fun create(
            pdfUrl: String,
            cookies: String? = null,
            shouldDisableCross: Boolean = false,
            pdfName: String? = null,
            productId: String? = null,
            productName: String? = null,
        ): NavDirections = ProductDocumentsToPdf(pdfUrl, cookies, shouldDisableCross, pdfName, productId = productId, productName)
    }

    data class ProductDocumentsToPdf(
        val pdfUrl: String,
        val cookies: String?,
        val shouldDisableCross: Boolean,
        val pdfName: String?,
        val productId: String?,
        val productName: String?,
    ) : NavDirections {
        override val actionId: Int = IdResources.productDocumentsToPdf

        /**
         * A fresh Bundle is built on each read. Null values are still stored under their keys, so
         * the receiving screen must read these exact key strings.
         */
        override val arguments: Bundle
            get() {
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
}
