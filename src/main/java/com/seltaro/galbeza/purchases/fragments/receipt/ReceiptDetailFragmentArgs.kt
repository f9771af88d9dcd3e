/*
 * Rebuilds the receipt detail screen's single required argument, receiptId, from a Bundle, and
 * rejects both a missing key and a null value with IllegalArgumentException.
 */
package com.seltaro.galbeza.purchases.fragments.receipt

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReceiptDetailFragmentArgs(
    val receiptId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReceiptDetailFragmentArgs {
            // Set before reading so that values in the bundle are unmarshalled with this class's
            // loader.
            bundle.classLoader = ReceiptDetailFragmentArgs::class.java.classLoader
            val __receiptId : String?
            if (bundle.containsKey("receiptId")) {
                __receiptId = bundle.getString("receiptId")
                if (__receiptId == null) {
                    throw IllegalArgumentException("Argument \"receiptId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"receiptId\" is missing and does not have an android:defaultValue")
            }
            // Example: a bundle holding receiptId "R1" yields ReceiptDetailFragmentArgs("R1").
            return ReceiptDetailFragmentArgs(__receiptId)
        }
    }
}
