/*
 * Rebuilds the ticket screen's navigation arguments from a Bundle by reading the required cart
 * under the "arg-cart" key. It throws when the key is absent, when the value is null, or when the
 * cart type cannot be stored in a bundle.
 */
package com.seltaro.galbeza.brirotia.fragments.ticket

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seltaro.galbeza.brirotia.model.BrirotiaCart
import java.io.Serializable

data class TicketFragmentArgs(val argCart: BrirotiaCart) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) :TicketFragmentArgs {
            // The bundle's class loader is set to this class's loader so the stored cart object
            // can be unmarshalled.
            bundle.classLoader = TicketFragmentArgs::class.java.classLoader
            if (bundle.containsKey("arg-cart")) {
                val cart = if (Parcelable::class.java.isAssignableFrom(BrirotiaCart::class.java) || Serializable::class.java.isAssignableFrom(
                        BrirotiaCart::class.java
                    )
                ) {
                    bundle["arg-cart"] as BrirotiaCart?
                        ?: throw IllegalArgumentException("Argument \"arg-cart\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(BrirotiaCart::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return TicketFragmentArgs(cart)
            } else {
                throw IllegalArgumentException("Required argument \"arg-cart\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
