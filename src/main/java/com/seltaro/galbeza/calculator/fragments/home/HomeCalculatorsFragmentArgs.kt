/*
 * Holds the home fragment's single navigation argument, a DisplayMode that defaults to
 * Calculators, and converts it to and from a Bundle under the key "displayMode". A Kotlin enum is
 * Serializable and not Parcelable, so both directions take the serializable path.
 */
package com.seltaro.galbeza.calculator.fragments.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class HomeCalculatorsFragmentArgs(
    val displayMode: DisplayMode = DisplayMode.Calculators
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // For DisplayMode this check is false, so the Serializable branch below stores the value.
        if (Parcelable::class.java.isAssignableFrom(DisplayMode::class.java)) {
            result.putParcelable("displayMode", this.displayMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DisplayMode::class.java)) {
            result.putSerializable("displayMode", this.displayMode as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeCalculatorsFragmentArgs {
            // Sets the class loader so the stored enum value can be resolved to this app's class
            // when it is read back.
            bundle.setClassLoader(HomeCalculatorsFragmentArgs::class.java.classLoader)
            val __displayMode: DisplayMode
            if (bundle.containsKey("displayMode")) {
                if (!Parcelable::class.java.isAssignableFrom(DisplayMode::class.java)
                    && !Serializable::class.java.isAssignableFrom(DisplayMode::class.java)
                ) {
                    throw UnsupportedOperationException(
                        DisplayMode::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // bundle.get is untyped, hence the cast. A key that is present but holds null
                // throws instead of falling back to the default.
                __displayMode = bundle.get("displayMode") as DisplayMode?
                    ?: throw IllegalArgumentException("Argument \"displayMode\" is marked as non-null but was passed a null value.")
            } else {
                // A missing key gives Calculators, the same as the constructor default.
                __displayMode = DisplayMode.Calculators
            }
            return HomeCalculatorsFragmentArgs(__displayMode)
        }
    }
}
