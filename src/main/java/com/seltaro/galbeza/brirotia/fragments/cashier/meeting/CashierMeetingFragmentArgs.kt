/*
 * Carries the optional alert for the cashier meeting screen and restores it from a Bundle,
 * defaulting to null when the key is absent.
 */
package com.seltaro.galbeza.brirotia.fragments.cashier.meeting

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seltaro.galbeza.tech.core.views.models.AlertUi
import java.io.Serializable

data class CashierMeetingFragmentArgs(
    val alertUi: AlertUi? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashierMeetingFragmentArgs {
            // The Bundle needs this class loader to unmarshal a Parcelable AlertUi.
            bundle.classLoader = CashierMeetingFragmentArgs::class.java.classLoader
            val __alertUi : AlertUi?
            if (bundle.containsKey("alertUi")) {
                // Throws UnsupportedOperationException unless AlertUi is Parcelable or
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(AlertUi::class.java) ||
                        Serializable::class.java.isAssignableFrom(AlertUi::class.java)) {
                    // A stored null yields null, and a value of another type throws
                    // ClassCastException.
                    __alertUi = bundle.get("alertUi") as AlertUi?
                } else {
                    throw UnsupportedOperationException(AlertUi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __alertUi = null
            }
            return CashierMeetingFragmentArgs(__alertUi)
        }
    }
}
