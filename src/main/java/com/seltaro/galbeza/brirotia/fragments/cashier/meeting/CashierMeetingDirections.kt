/*
 * Builds the meeting-to-barcode navigation action, carrying the forced flag in its argument
 * Bundle.
 */
package com.seltaro.galbeza.brirotia.fragments.cashier.meeting

import android.os.Bundle
import androidx.navigation.NavDirections
import app.brirotia.di.Ids

class CashierMeetingDirections {
    companion object {
        fun actionToCashierBarcode(
            isForcedByCashierKey: Boolean,
        ): NavDirections = RsCashierMeetingToCashierBarcode(isForcedByCashierKey)
    }
    private data class RsCashierMeetingToCashierBarcode(
        val isForcedByCashierKey: Boolean,
    ) : NavDirections {
        override val actionId: Int = Ids.rsCashierMeetingToCashierBarcode
        /**
         * A new Bundle is built on each read, and its key must match the one
         * CashierBarcodeFragmentArgs.fromBundle requires, or that call throws.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isForcedByCashierKey", this.isForcedByCashierKey)
                return result
            }
    }
}
