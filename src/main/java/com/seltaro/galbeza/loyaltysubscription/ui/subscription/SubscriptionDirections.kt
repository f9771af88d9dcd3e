/*
 * Defines the navigation actions that leave the subscription screen, each pairing a
 * LoyaltyDestinations action id with an argument Bundle. The companion functions build them and
 * return the plain NavDirections type, and the outer class cannot be instantiated.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.subscription

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galbeza.lmfr.addresses.list.DisplayMode
import com.seltaro.galbeza.user.model.programs.ui.Description
import java.io.Serializable
import loyalty.LoyaltyDestinations

class SubscriptionDirections private constructor() {
    data class SubscriptionToAdvantages(
        val advantages: Array<out Description>
    ) : NavDirections {
        /**
         * A getter, so each read of arguments builds a new Bundle.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // This call compiles only because Description is Parcelable.
                putParcelableArray("advantages", advantages)
            }

        override val actionId: Int = LoyaltyDestinations.subscriptionToAdvantages
    }

    data class SubscriptionToPdf(
        val pdfUrl: String,
        val cookies: String?,
        val shouldDisableCross: Boolean,
        val pdfName: String?,
        val productId: String?,
        val productName: String?
    ) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply {
                // Null cookies, pdfName, productId and productName are stored as null entries, not
                // left out, so every key is present.
                putString("pdfUrl", pdfUrl)
                putString("cookies", cookies)
                putBoolean("shouldDisableCross", shouldDisableCross)
                putString("pdfName", pdfName)
                putString("productId", productId)
                putString("productName", productName)
            }

        override val actionId: Int = LoyaltyDestinations.subscriptionToPdf
    }

    data class SubscriptionToAddresses(
        val displayMode: DisplayMode = DisplayMode.Default
    ) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply {
                // Checks DisplayMode's class at runtime and prefers Parcelable; if it is neither
                // Parcelable nor Serializable, the Bundle stays empty and no displayMode is
                // passed.
                if (Parcelable::class.java.isAssignableFrom(DisplayMode::class.java)) {
                    putParcelable("displayMode", displayMode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DisplayMode::class.java)) {
                    putSerializable("displayMode", displayMode as Serializable)
                }
            }

        override val actionId: Int = LoyaltyDestinations.subscriptionToAddresses
    }

    companion object {
        fun toAdvantages(advantages: Array<out Description>): NavDirections =
            SubscriptionToAdvantages(advantages)

        /**
         * Only pdfUrl is required; the other arguments default to null or false.
         */
        fun toPdf(
            pdfUrl: String,
            cookies: String? = null,
            shouldDisableCross: Boolean = false,
            pdfName: String? = null,
            productId: String? = null,
            productName: String? = null
        ): NavDirections = SubscriptionToPdf(pdfUrl, cookies, shouldDisableCross, pdfName, productId, productName)

        /**
         * Unlike the data class constructor, this function has no default, so callers must pass a
         * DisplayMode.
         */
        fun toAddresses(displayMode: DisplayMode): NavDirections =
            SubscriptionToAddresses(displayMode)
    }
}
