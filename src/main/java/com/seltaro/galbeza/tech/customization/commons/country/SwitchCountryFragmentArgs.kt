/*
 * Rebuilds the country-switch screen's navigation arguments from a Bundle, using each key when
 * present and the matching constructor default when it is absent. A bundle holding only
 * shouldReset=true yields DisplayMode.Large, true, false.
 */
package com.seltaro.galbeza.tech.customization.commons.country

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class SwitchCountryFragmentArgs(
    val displayMode: DisplayMode = DisplayMode.Large,
    val shouldReset: Boolean = false,
    val isOnboarding: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SwitchCountryFragmentArgs {
            // Set before any read so the bundle can unmarshal a Parcelable or Serializable
            // DisplayMode with this class's loader.
            bundle.classLoader = SwitchCountryFragmentArgs::class.java.classLoader
            return SwitchCountryFragmentArgs(
                if (bundle.containsKey("displayMode")) {
                    if (Parcelable::class.java.isAssignableFrom(DisplayMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(DisplayMode::class.java)
                    ) {
                        // A key that is present but mapped to null throws instead of falling back
                        // to Large.
                        bundle.get("displayMode") as DisplayMode? ?: throw IllegalArgumentException("Argument \"displayMode\" is marked as non-null but was passed a null value.")
                    } else {
                        throw UnsupportedOperationException(DisplayMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    DisplayMode.Large
                },
                if (bundle.containsKey("shouldReset")) bundle.getBoolean("shouldReset") else false,
                if (bundle.containsKey("isOnboarding")) bundle.getBoolean("isOnboarding") else false
            )
        }
    }
}
