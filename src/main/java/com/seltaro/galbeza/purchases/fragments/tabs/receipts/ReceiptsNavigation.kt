/*
 * Builds NavDirections for leaving the receipts screen: companion factories wrap each target in a
 * data class that pairs an action id from NavDestinationIds with an argument Bundle, built fresh
 * on every read.
 */
package com.seltaro.galbeza.purchases.fragments.tabs.receipts

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.seltaro.galbeza.user.model.programs.ui.LoyaltyProgram
import navigation.NavDestinationIds

@Suppress("ClassName")
class ReceiptsNavigation {
    companion object {
        fun toDetails(receiptId: String): NavDirections = ReceiptsToDetails(receiptId)
        fun toLoyalty(isOffline: Boolean = false): NavDirections = ReceiptsToLoyalty(isOffline)
        fun toPrograms(programs: Array<LoyaltyProgram>, readhesion: Boolean): NavDirections = ReceiptsToPrograms(programs, readhesion)
        /**
         * Carries only the action id, with no arguments.
         */
        fun toDefaultDestination(): NavDirections = ActionOnlyNavDirections(NavDestinationIds.toDefaultDestination)
    }
    data class ReceiptsToLoyalty(val isOffline: Boolean = false) : NavDirections {
        override val actionId: Int = NavDestinationIds.toLoyalty
        /**
         * The destination reads the flag under this key, so the key string and the destination's
         * argument name must stay in step.
         */
        override val arguments: Bundle get() = Bundle().apply { putBoolean("isOffline", isOffline) }
    }
    data class ReceiptsToDetails(val receiptId: String) : NavDirections {
        override val actionId: Int = NavDestinationIds.toDetails
        override val arguments: Bundle get() = Bundle().apply {
            // The receipt id travels as a String under "receiptId".
            putString("receiptId", receiptId)
        }
    }
    data class ReceiptsToPrograms(
        val programs: Array<LoyaltyProgram>,
        val readhesion: Boolean,
    ) : NavDirections {
        override val actionId: Int = NavDestinationIds.toPrograms
        override val arguments: Bundle get() = Bundle().apply {
            // Compiles only because LoyaltyProgram is Parcelable; the programs are written as one
            // Parcelable array.
            putParcelableArray("programs", programs)
            putBoolean("readhesion", readhesion)
        }
    }
}
