/*
 * Holds the six navigation arguments of the PDF screen and rebuilds them from a Bundle. fromBundle
 * reads each key in turn. pdfUrl is required and must be non-null. shouldDisableCross falls back
 * to false, and the four other strings fall back to null when their key is absent.
 */
package com.seltaro.galbeza.tech.medialoader.fragments.pdf

import android.os.Bundle
import androidx.navigation.NavArgs

data class PdfMediaFragmentArgs(
        val pdfUrl: String,
        val cookies: String?,
        val shouldDisableCross: Boolean,
        val pdfName: String?,
        val productId: String?,
        val productName: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PdfMediaFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = PdfMediaFragmentArgs::class.java.classLoader
            val __pdfUrl : String
            // A key that is present but holds null fails just like a missing key, so pdfUrl is
            // never null in the result.
            if (bundle.containsKey("pdfUrl")) {
                __pdfUrl = bundle.getString("pdfUrl")
                        ?: throw IllegalArgumentException("Argument \"pdfUrl\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"pdfUrl\" is missing and does not have an android:defaultValue")
            }
            val __cookies : String?
            if (bundle.containsKey("cookies")) {
                __cookies = bundle.getString("cookies")
            } else {
                __cookies = null
            }
            val __shouldDisableCross : Boolean
            // getBoolean is only reached when the key exists, so an absent key gives false.
            if (bundle.containsKey("shouldDisableCross")) {
                __shouldDisableCross = bundle.getBoolean("shouldDisableCross")
            } else {
                __shouldDisableCross = false
            }
            val __pdfName : String?
            if (bundle.containsKey("pdfName")) {
                __pdfName = bundle.getString("pdfName")
            } else {
                __pdfName = null
            }
            val __productId : String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
            } else {
                __productId = null
            }
            val __productName : String?
            if (bundle.containsKey("productName")) {
                __productName = bundle.getString("productName")
            } else {
                __productName = null
            }
            // Order must match the constructor exactly; swapping two of the nullable strings would
            // still compile and silently mix up fields.
            return PdfMediaFragmentArgs(__pdfUrl, __cookies, __shouldDisableCross, __pdfName, __productId, __productName)
        }
    }
}
