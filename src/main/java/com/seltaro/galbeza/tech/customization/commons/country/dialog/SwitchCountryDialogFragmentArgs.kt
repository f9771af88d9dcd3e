/*
 * Reads the dialog's one required country-code argument from a Bundle; there is no default, so a
 * missing key or a null value fails at once.
 */
package com.seltaro.galbeza.tech.customization.commons.country.dialog

import android.os.Bundle
import androidx.navigation.NavArgs

data class SwitchCountryDialogFragmentArgs(val countryIsoCode2: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SwitchCountryDialogFragmentArgs {
            bundle.classLoader = SwitchCountryDialogFragmentArgs::class.java.classLoader
            // A missing key and a present-but-null string are told apart, so each throws
            // IllegalArgumentException with its own message.
            if (!bundle.containsKey("countryIsoCode2")) {
                throw IllegalArgumentException("Required argument \"countryIsoCode2\" is missing and does not have an android:defaultValue")
            } else {
                val countryIsoCode2 = bundle.getString("countryIsoCode2")
                if (countryIsoCode2 != null) {
                    return SwitchCountryDialogFragmentArgs(countryIsoCode2)
                } else {
                    throw IllegalArgumentException("Argument \"countryIsoCode2\" is marked as non-null but was passed a null value.")
                }
            }
        }
    }
}
