/*
 * Rebuilds the invoice PDF screen's navigation arguments from a Bundle. The invoice and the
 * document path are both optional, and each becomes null when its key is absent.
 */
package com.seltaro.galbeza.purchases.fragments.pdf

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seltaro.galbeza.purchases.model.ui.InvoiceUI
import java.io.Serializable

data class InvoicePdfMediaFragmentArgs(
    val invoice: InvoiceUI? = null,
    val path: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvoicePdfMediaFragmentArgs {
            // The class loader is set before any read so that the Bundle can unparcel the custom
            // InvoiceUI type.
            bundle.classLoader = InvoicePdfMediaFragmentArgs::class.java.classLoader
            val __invoice : InvoiceUI?
            if (bundle.containsKey("invoice")) {
                // This check tests InvoiceUI itself rather than the stored value, so it gives the
                // same result for every bundle.
                if (Parcelable::class.java.isAssignableFrom(InvoiceUI::class.java) || Serializable::class.java.isAssignableFrom(InvoiceUI::class.java)) {
                    __invoice = bundle.get("invoice") as InvoiceUI?
                } else {
                    throw UnsupportedOperationException(InvoiceUI::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __invoice = null
            }
            val __path : String?
            if (bundle.containsKey("path")) {
                __path = bundle.getString("path")
            } else {
                __path = null
            }
            return InvoicePdfMediaFragmentArgs(__invoice, __path)
        }
    }
}
