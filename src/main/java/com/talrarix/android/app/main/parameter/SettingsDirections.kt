/*
 * Builds the navigation directions that the settings screen uses to leave for other destinations.
 * Callers use the companion's factory functions, which return plain NavDirections. The two data
 * classes that carry arguments stay private and put their fields into a Bundle under fixed keys.
 */
package com.talrarix.android.app.main.parameter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.injection.ViewIds
import com.seltaro.galbeza.tech.customization.commons.country.DisplayMode
import java.io.Serializable

class SettingsDirections private constructor() {
    /**
     * The bundle is rebuilt on every read of arguments, so it always matches the current field
     * values; fromOnBoarding is stored under the key of the same name.
     */
    private data class SettingsToGdprPreference(val fromOnBoarding: Boolean = false) : NavDirections {
        override val actionId: Int = ViewIds.actionSettingsToGdprPreference
        override val arguments: Bundle
            get() =
                Bundle().apply { putBoolean("fromOnBoarding", this@SettingsToGdprPreference.fromOnBoarding) }
    }

    private data class SettingsToSwitchCountry(
        val displayMode: DisplayMode = DisplayMode.Large,
        val shouldReset: Boolean = false,
        val isOnboarding: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = ViewIds.actionSettingsToSwitchCountry
        override val arguments: Bundle
            get() = Bundle().apply {
                // The type check runs at runtime. DisplayMode goes in as a Parcelable if it is
                // one, otherwise as a Serializable, and if it is neither, the displayMode key is
                // left out of the bundle.
                if (Parcelable::class.java.isAssignableFrom(DisplayMode::class.java)) {
                    putParcelable("displayMode", this@SettingsToSwitchCountry.displayMode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DisplayMode::class.java)) {
                    putSerializable("displayMode", this@SettingsToSwitchCountry.displayMode as Serializable)
                }
                putBoolean("shouldReset", this@SettingsToSwitchCountry.shouldReset)
                putBoolean("isOnboarding", this@SettingsToSwitchCountry.isOnboarding)
            }
    }

    companion object Actions {
        fun toSettings(): NavDirections = ActionOnlyNavDirections(ViewIds.actionSettingsToDeleteAccount)

        fun toGdprPreference(fromOnBoarding: Boolean = false): NavDirections = SettingsToGdprPreference(
            fromOnBoarding = fromOnBoarding,
        )

        fun toSwitchCountry(
            displayMode: DisplayMode = DisplayMode.Large,
            shouldReset: Boolean = false,
            isOnboarding: Boolean = false,
        ): NavDirections = SettingsToSwitchCountry(
            displayMode = displayMode,
            shouldReset = shouldReset,
            isOnboarding = isOnboarding,
        )
    }
}
