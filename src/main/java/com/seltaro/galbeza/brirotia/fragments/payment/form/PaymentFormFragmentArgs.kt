/*
 * Rebuilds the fragment's navigation arguments from a Bundle that must hold a non-null
 * BrirotiaCheckoutBody under the key "itemCheckout".
 */
package com.seltaro.galbeza.brirotia.fragments.payment.form

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seltaro.galbeza.brirotia.model.BrirotiaCheckoutBody
import java.io.Serializable

data class PaymentFormFragmentArgs(
    val itemCheckout: BrirotiaCheckoutBody,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentFormFragmentArgs {

            // Sets the class loader so the BrirotiaCheckoutBody stored in the bundle can be read
            // back.
            bundle.classLoader = PaymentFormFragmentArgs::class.java.classLoader
            // The argument has no default value, so a missing key is rejected at once.
            if (!bundle.containsKey("itemCheckout")) {
                throw IllegalArgumentException("Required argument \"itemCheckout\" is missing and does not have an android:defaultValue")
            }
            // This type check runs before the value is read, so a type that is neither Parcelable
            // nor Serializable fails with UnsupportedOperationException even when the key is
            // present.
            if (!Parcelable::class.java.isAssignableFrom(BrirotiaCheckoutBody::class.java) &&
                !Serializable::class.java.isAssignableFrom(BrirotiaCheckoutBody::class.java)
            ) {
                throw UnsupportedOperationException(
                    BrirotiaCheckoutBody::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A value of another type fails this cast with ClassCastException, and a stored null
            // is rejected just below.
            val itemCheckout = bundle.get("itemCheckout") as BrirotiaCheckoutBody?
            if (itemCheckout == null) {
                throw IllegalArgumentException("Argument \"itemCheckout\" is marked as non-null but was passed a null value.")
            }
            return PaymentFormFragmentArgs(itemCheckout)
        }
    }
}
