/*
 * Builds the navigation action from the consent banner to the preference center. The action
 * carries the fromOnBoarding flag in its argument bundle.
 */
package com.talrarix.android.gdpr.ui.fragments.banner

import android.os.Bundle
import androidx.navigation.NavDirections
import consent.ConsentConstants

class BannerDirections {

    companion object BannerDirectionsCompanion {
        fun actionToPreferenceCenter(fromOnBoarding: Boolean): NavDirections = BannerToPreferenceCenter(fromOnBoarding)
    }

    data class BannerToPreferenceCenter(val fromOnBoarding: Boolean = false) : NavDirections {
        override val actionId: Int = ConsentConstants.BannerToPreferenceCenter
        /**
         * A new Bundle is built on every read, so no two callers share one instance.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("fromOnBoarding", fromOnBoarding)
            }
    }
}
