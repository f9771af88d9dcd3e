/*
 * Builds NavDirections for the navigation actions that leave the loader screen. The companion
 * functions are what callers use. The three actions that carry arguments return data classes, each
 * pairing a fixed action id with an arguments Bundle built from its properties under string keys.
 * The loading and onboarding actions carry no arguments and use ActionOnlyNavDirections.
 */
package com.seltaro.galbeza.onboarding.fragments.loader

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.seltaro.galbeza.onboarding.R
import com.seltaro.galbeza.tech.customization.commons.country.DisplayMode
import java.io.Serializable

class LoaderDestinations {
    companion object {
        fun buildConnectionError(hasLoyalty: Boolean): NavDirections =
            LoaderToConnectionError(hasLoyalty)

        fun buildLoaderDestination(): NavDirections =
            ActionOnlyNavDirections(R.id.loaderToLoading)

        fun buildOnboardingDestination(): NavDirections =
            ActionOnlyNavDirections(R.id.loaderToOnboarding)

        /**
         * The defaults match those of LoaderToSwitchCountry, so a call with no arguments gives a
         * large display mode with both flags false.
         */
        fun buildSwitchCountry(
            displayMode: DisplayMode = DisplayMode.Large,
            shouldReset: Boolean = false,
            isOnboarding: Boolean = false
        ): NavDirections =
                LoaderToSwitchCountry(displayMode, shouldReset, isOnboarding)

        fun buildSwitchCountryDeeplinkDialog(countryIsoCode2: String): NavDirections =
            LoaderToSwitchCountryDeeplinkDialog(countryIsoCode2)
    }

    /**
     * The arguments getter builds a new Bundle on every read. Equality covers only the constructor
     * property, because actionId is declared in the body.
     */
    data class LoaderToConnectionError(
        val hasLoyalty: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.loaderToConnectionError
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("hasLoyalty", hasLoyalty)
            }
    }

    data class LoaderToSwitchCountry(
        val displayMode: DisplayMode = DisplayMode.Large,
        val shouldReset: Boolean = false,
        val isOnboarding: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.loaderToSwitchCountry
        override val arguments: Bundle
            get() = Bundle().apply {
                // Whether DisplayMode can go in a Bundle is checked on its class at run time.
                // Parcelable is tried first, then Serializable. If it is neither, the displayMode
                // key is left out, while the two flags are still written.
                if (Parcelable::class.java.isAssignableFrom(DisplayMode::class.java)) {
                    putParcelable("displayMode", this@LoaderToSwitchCountry.displayMode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DisplayMode::class.java)) {
                    putSerializable("displayMode", this@LoaderToSwitchCountry.displayMode as Serializable)
                }
                putBoolean("shouldReset", shouldReset)
                putBoolean("isOnboarding", isOnboarding)
            }
    }

    data class LoaderToSwitchCountryDeeplinkDialog(
        val countryIsoCode2: String,
    ) : NavDirections {
        override val actionId: Int = R.id.loaderToSwitchCountryDeeplinkDialog
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("countryIsoCode2", countryIsoCode2)
            }
    }
}
