/*
 * Holds the single required flag for the cashier barcode screen and rebuilds it from a Bundle,
 * failing at once when the flag is absent.
 */
package com.seltaro.galbeza.brirotia.fragments.cashier.barcode

import android.os.Bundle
import androidx.navigation.NavArgs

data class CashierBarcodeFragmentArgs (
    val isForcedByCashierKey: Boolean
    ) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashierBarcodeFragmentArgs {
            bundle.classLoader = CashierBarcodeFragmentArgs::class.java.classLoader
            val __isForcedByCashierKey : Boolean
            // Only presence is checked, so a key stored as a non-boolean still passes and
            // getBoolean then yields false.
            if (bundle.containsKey("isForcedByCashierKey")) {
                __isForcedByCashierKey = bundle.getBoolean("isForcedByCashierKey")
            } else {
                throw IllegalArgumentException("Required argument \"isForcedByCashierKey\" is missing and does not have an android:defaultValue")
            }
            return CashierBarcodeFragmentArgs(__isForcedByCashierKey)
        }
    }
}
