/*
 * Builds navigation directions for each destination reachable from the user screen. Destinations
 * without arguments wrap only an action id from ViewIds in ActionOnlyNavDirections, while the four
 * that carry data use data classes whose arguments getter packs them into a Bundle under fixed
 * string keys. Callers go through the companion's factory methods; renaming a key changes what the
 * receiving destination finds under that name.
 */
package com.talrarix.android.app.fragments.user

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.injection.ViewIds
import com.seltaro.galbeza.user.model.MarketingVoucherData
import com.seltaro.galbeza.user.model.loyaltycard.ui.Reward
import com.seltaro.galbeza.user.model.programs.ui.LoyaltyProgram
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; only the nested classes and the
 * companion are used.
 */
class UserFragmentDirections private constructor() {
    data class UserToLoyalty(
        val isOffline: Boolean = false
    ) : NavDirections {
        override val actionId: Int = ViewIds.userToLoyalty

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read of arguments; with the default it holds
                // isOffline set to false.
                val result = Bundle()
                result.putBoolean("isOffline", this.isOffline)
                return result
            }
    }

    data class UserToPrograms(
        val programs: Array<LoyaltyProgram>,
        val readhesion: Boolean
    ) : NavDirections {
        override val actionId: Int = ViewIds.userToPrograms

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putParcelableArray accepts this array only because LoyaltyProgram is a
                // Parcelable type, so the array goes as Parcelables without any runtime check.
                result.putParcelableArray("programs", this.programs)
                result.putBoolean("readhesion", this.readhesion)
                return result
            }
    }

    data class UserToVoucherModal(
        val reward: Reward
    ) : NavDirections {
        override val actionId: Int = ViewIds.userToVoucherModal

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type test runs when arguments is read, not when the direction is created,
                // and Parcelable is tried first, so a Reward type implementing both goes as
                // Parcelable and one implementing neither throws here.
                if (Parcelable::class.java.isAssignableFrom(Reward::class.java)) {
                    result.putParcelable("reward", this.reward as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Reward::class.java)) {
                    result.putSerializable("reward", this.reward as Serializable)
                } else {
                    throw UnsupportedOperationException(Reward::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    data class UserToVouchers(
        val marketingVouchers: MarketingVoucherData
    ) : NavDirections {
        override val actionId: Int = ViewIds.userToVouchers

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same runtime choice as for the reward: Parcelable first, then Serializable,
                // otherwise UnsupportedOperationException when the arguments are read.
                if (Parcelable::class.java.isAssignableFrom(MarketingVoucherData::class.java)) {
                    result.putParcelable("marketingVouchers", this.marketingVouchers as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MarketingVoucherData::class.java)) {
                    result.putSerializable("marketingVouchers", this.marketingVouchers as Serializable)
                } else {
                    throw UnsupportedOperationException(MarketingVoucherData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Each of these argument-free destinations sends only its action id, so the destination
         * receives an empty arguments Bundle.
         */
        fun toAddresses(): NavDirections = ActionOnlyNavDirections(ViewIds.userToAddresses)

        fun toSettings(): NavDirections = ActionOnlyNavDirections(ViewIds.userToSettings)

        fun toOrders(): NavDirections = ActionOnlyNavDirections(ViewIds.userToOrders)

        fun toRewards(): NavDirections = ActionOnlyNavDirections(ViewIds.userToRewards)

        fun toPayments(): NavDirections = ActionOnlyNavDirections(ViewIds.userToPayments)

        /**
         * Without an argument this navigates with isOffline false, the same as UserToLoyalty's own
         * default.
         */
        fun toLoyalty(isOffline: Boolean = false): NavDirections = UserToLoyalty(isOffline)

        fun toProfile(): NavDirections = ActionOnlyNavDirections(ViewIds.userToProfile)

        fun toPrivacy(): NavDirections = ActionOnlyNavDirections(ViewIds.userToPrivacy)

        /**
         * readhesion defaults to false, so toPrograms(programs) is the same as
         * toPrograms(programs, false).
         */
        fun toPrograms(programs: Array<LoyaltyProgram>, readhesion: Boolean = false):
                NavDirections = UserToPrograms(programs, readhesion)

        fun toSupport(): NavDirections = ActionOnlyNavDirections(ViewIds.userToSupport)

        fun toHelp(): NavDirections = ActionOnlyNavDirections(ViewIds.userToHelp)

        fun toVoucherModal(reward: Reward): NavDirections = UserToVoucherModal(reward)

        fun toVouchers(marketingVouchers: MarketingVoucherData):
                NavDirections = UserToVouchers(marketingVouchers)

        fun toNotifications(): NavDirections = ActionOnlyNavDirections(ViewIds.userToNotifications)

        fun toAccountDeletion(): NavDirections = ActionOnlyNavDirections(ViewIds.userToAccountDeletion)
    }
}
