/*
 * Holds the one required voucher data argument of the voucher list screen and rebuilds it from a
 * Bundle. A missing key, a null value or a type the Bundle cannot carry each makes it throw.
 */
package com.seltaro.galbeza.card.fragments.voucher.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seltaro.galbeza.user.model.MarketingVoucherData
import java.io.Serializable

data class VoucherListFragmentArgs(
    val marketingVouchers: MarketingVoucherData
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VoucherListFragmentArgs {
            // Set before reading so the Bundle unmarshals the stored value with this class's
            // loader.
            bundle.classLoader = VoucherListFragmentArgs::class.java.classLoader
            val __marketingVouchers : MarketingVoucherData?
            if (bundle.containsKey("marketingVouchers")) {
                // The check runs by reflection on the declared type, not on the stored value, so a
                // type that is neither fails here with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(MarketingVoucherData::class.java) ||
                    Serializable::class.java.isAssignableFrom(MarketingVoucherData::class.java)) {
                    __marketingVouchers = bundle.get("marketingVouchers") as MarketingVoucherData?
                } else {
                    throw UnsupportedOperationException(MarketingVoucherData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected with IllegalArgumentException,
                // the same exception as for a missing key.
                if (__marketingVouchers == null) {
                    throw IllegalArgumentException("Argument \"marketingVouchers\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"marketingVouchers\" is missing and does not have an android:defaultValue")
            }
            return VoucherListFragmentArgs(__marketingVouchers)
        }
    }
}
