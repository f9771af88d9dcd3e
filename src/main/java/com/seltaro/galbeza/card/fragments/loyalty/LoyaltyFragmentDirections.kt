/*
 * Builds the navigation actions that leave the loyalty screen. Each nested data class pairs a
 * destination id from LoyaltyDestinations with a Bundle of its arguments, and that Bundle is
 * rebuilt every time arguments is read. The companion factories are the entry points. The
 * argument-free ones return ActionOnlyNavDirections, whose Bundle is empty. Bundle keys are string
 * literals that the receiving destination must read under the same names.
 */
package com.seltaro.galbeza.card.fragments.loyalty

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.seltaro.galbeza.user.model.MarketingVoucherData
import com.seltaro.galbeza.user.model.loyaltycard.ui.Reward
import com.seltaro.galbeza.user.model.programs.ui.Description
import com.seltaro.galbeza.user.model.programs.ui.LoyaltyProgram
import destinations.LoyaltyDestinations
import java.io.Serializable

class LoyaltyFragmentDirections private constructor() {
    data class LoyaltyToAdvantages(
        val advantages: Array<Description>
    ) : NavDirections {
        override val actionId: Int get() = LoyaltyDestinations.ADVANTAGES

        /**
         * The cast relies on JVM array covariance, so it succeeds only if Description is a
         * Parcelable subtype; otherwise reading arguments throws ClassCastException.
         */
        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putParcelableArray("advantages", this.advantages as Array<Parcelable>)
            return result
        }
    }

    data class LoyaltyToPdf(
        val pdfUrl: String,
        val cookies: String? = null,
        val shouldDisableCross: Boolean = false,
        val pdfName: String? = null,
        val productId: String? = null,
        val productName: String? = null
    ) : NavDirections {
        override val actionId: Int get() = LoyaltyDestinations.PDF

        /**
         * Nullable values are still written, so the key is present even when its value is null.
         * For example, toPdf("x") yields pdfUrl "x", shouldDisableCross false, and cookies,
         * pdfName, productId and productName all stored as null.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("pdfUrl", this.pdfUrl)
            result.putString("cookies", this.cookies)
            result.putBoolean("shouldDisableCross", this.shouldDisableCross)
            result.putString("pdfName", this.pdfName)
            result.putString("productId", this.productId)
            result.putString("productName", this.productName)
            return result
        }
    }

    data class LoyaltyToPrograms(
        val programs: Array<LoyaltyProgram>,
        val readhesion: Boolean = false
    ) : NavDirections {
        override val actionId: Int get() = LoyaltyDestinations.PROGRAMS

        /**
         * Same array cast as in LoyaltyToAdvantages, here requiring LoyaltyProgram to be a
         * Parcelable subtype.
         */
        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putParcelableArray("programs", this.programs as Array<Parcelable>)
            result.putBoolean("readhesion", this.readhesion)
            return result
        }
    }

    data class LoyaltyToVoucherModal(
        val reward: Reward
    ) : NavDirections {
        override val actionId: Int get() = LoyaltyDestinations.VOUCHER_MODAL

        override val arguments: Bundle get() {
            val result = Bundle()
            // The check is on the declared class Reward, not on the passed instance, so every call
            // takes the same branch. Parcelable wins when both interfaces apply, and the exception
            // surfaces only when arguments is read.
            if (Parcelable::class.java.isAssignableFrom(Reward::class.java)) {
                result.putParcelable("reward", this.reward as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Reward::class.java)) {
                result.putSerializable("reward", this.reward as Serializable)
            } else {
                throw UnsupportedOperationException(Reward::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    data class LoyaltyToVouchers(
        val marketingVouchers: MarketingVoucherData
    ) : NavDirections {
        override val actionId: Int get() = LoyaltyDestinations.VOUCHERS

        override val arguments: Bundle get() {
            val result = Bundle()
            // Same class-based choice as in LoyaltyToVoucherModal, applied to MarketingVoucherData
            // under the key "marketingVouchers".
            if (Parcelable::class.java.isAssignableFrom(MarketingVoucherData::class.java)) {
                result.putParcelable("marketingVouchers", this.marketingVouchers as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MarketingVoucherData::class.java)) {
                result.putSerializable("marketingVouchers", this.marketingVouchers as Serializable)
            } else {
                throw UnsupportedOperationException(MarketingVoucherData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * The factory defaults match the data class defaults, so callers can pass only the required
     * values.
     */
    companion object {
        fun toAdvantages(advantages: Array<Description>): NavDirections =
                LoyaltyToAdvantages(advantages)

        /**
         * FIRST, SECOND and THIRD take no arguments.
         */
        fun toFirstDestination(): NavDirections =
                ActionOnlyNavDirections(LoyaltyDestinations.FIRST)

        fun toSecondDestination(): NavDirections =
                ActionOnlyNavDirections(LoyaltyDestinations.SECOND)

        fun toPdf(
            pdfUrl: String,
            cookies: String? = null,
            shouldDisableCross: Boolean = false,
            pdfName: String? = null,
            productId: String? = null,
            productName: String? = null
        ): NavDirections = LoyaltyToPdf(pdfUrl, cookies, shouldDisableCross, pdfName, productId, productName)

        fun toPrograms(programs: Array<LoyaltyProgram>, readhesion: Boolean = false): NavDirections =
                LoyaltyToPrograms(programs, readhesion)

        fun toThirdDestination(): NavDirections =
                ActionOnlyNavDirections(LoyaltyDestinations.THIRD)

        fun toVoucherModal(reward: Reward): NavDirections = LoyaltyToVoucherModal(reward)

        fun toVouchers(marketingVouchers: MarketingVoucherData): NavDirections =
                LoyaltyToVouchers(marketingVouchers)
    }
}
