/*
 * Reads the voucher modal's navigation arguments back from a Bundle. It requires a non-null Reward
 * under the "reward" key and throws otherwise.
 */
package com.seltaro.galbeza.card.fragments.voucher.modal

import android.os.Bundle
import android.os.Parcelable
import com.seltaro.galbeza.user.model.loyaltycard.ui.Reward
import java.io.Serializable
import androidx.navigation.NavArgs

public data class VoucherModalFragmentArgs(
    public val reward: Reward,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): VoucherModalFragmentArgs {
            // The class loader is set before reading so that a Parcelable Reward can be unpacked
            // with this module's class loader.
            bundle.classLoader = VoucherModalFragmentArgs::class.java.classLoader
            val __reward : Reward?
            if (bundle.containsKey("reward")) {
                // The check is made on the Reward class itself, so this branch depends only on the
                // type and never on the stored value.
                if (Parcelable::class.java.isAssignableFrom(Reward::class.java) ||
                    Serializable::class.java.isAssignableFrom(Reward::class.java)) {
                    // A key that is present but holds null is rejected here, and a missing key is
                    // rejected below.
                    __reward = bundle.get("reward") as Reward?
                    if (__reward == null) {
                        throw IllegalArgumentException(
                            "Argument \"reward\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Reward::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reward\" is missing and does not have an android:defaultValue")
            }
            return VoucherModalFragmentArgs(__reward)
        }
    }
}
