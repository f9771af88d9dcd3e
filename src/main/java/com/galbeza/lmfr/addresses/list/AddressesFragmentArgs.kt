/*
 * Moves the addresses screen's single navigation argument, a DisplayMode, into and out of a
 * Bundle. fromBundle falls back to DisplayMode.Default when the key is absent and throws when the
 * key holds null. toBundle writes the value under the same "displayMode" key, so the two calls
 * round-trip.
 */
package com.galbeza.lmfr.addresses.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class AddressesFragmentArgs(
    val displayMode: DisplayMode = DisplayMode.Default,

) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressesFragmentArgs {
            // Sets the bundle's class loader so the stored enum is deserialized with this module's
            // classes.
            bundle.classLoader = AddressesFragmentArgs::class.java.classLoader
            val displayMode: DisplayMode
            if (bundle.containsKey("displayMode")) {
                // Kotlin enums are Serializable, so for DisplayMode this test holds and the stored
                // value is read back directly.
                if (Parcelable::class.java.isAssignableFrom(DisplayMode::class.java) ||
                    Serializable::class.java.isAssignableFrom(DisplayMode::class.java)
                ) {
                    displayMode = bundle.get("displayMode") as DisplayMode?
                        ?: throw IllegalArgumentException("Argument \"displayMode\" is marked as non-null but was passed a null value.")

                } else {
                    throw UnsupportedOperationException(
                        DisplayMode::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                displayMode = DisplayMode.Default
            }
            return AddressesFragmentArgs(displayMode)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        // For the enum DisplayMode the Parcelable test fails, so the value is stored by the
        // Serializable branch.
        if (Parcelable::class.java.isAssignableFrom(DisplayMode::class.java)) {
            result.putParcelable("displayMode", displayMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DisplayMode::class.java)) {
            result.putSerializable("displayMode", displayMode as Serializable)
        }
        return result
    }
}
