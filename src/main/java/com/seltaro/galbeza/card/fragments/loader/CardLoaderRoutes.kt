/*
 * Navigation actions out of the card loader to the loyalty, card and programs destinations. The
 * companion factories return NavDirections and keep the concrete types out of view. The two data
 * classes build a new argument Bundle each time arguments is read, and loaderToCard sends no
 * arguments at all.
 */
package com.seltaro.galbeza.card.fragments.loader

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cardnav.NavDestinations
import com.seltaro.galbeza.user.model.programs.ui.LoyaltyProgram

class CardLoaderRoutes {

    companion object {
        fun loaderToLoyalty(isOffline: Boolean = false): NavDirections = LoaderToLoyalty(isOffline)

        fun loaderToCard(): NavDirections = ActionOnlyNavDirections(NavDestinations.actionLoaderToCard)

        fun loaderToPrograms(programs: Array<LoyaltyProgram>, readhesion: Boolean = false): NavDirections {
            return LoaderToPrograms(programs, readhesion)
        }

    }

    /**
     * Sends isOffline under the key "isOffline", so the destination must read that same key.
     */
    data class LoaderToLoyalty(val isOffline: Boolean = false) : NavDirections {
        override val actionId: Int = NavDestinations.actionLoaderToLoyalty
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isOffline", isOffline)
                return result
            }
    }

    /**
     * Puts programs as a parcelable array under "programs" and readhesion under "readhesion". Data
     * class equality compares the Array by reference, not by its contents.
     */
    data class LoaderToPrograms(val programs: Array<LoyaltyProgram>, val readhesion: Boolean) : NavDirections {
        override val actionId: Int = NavDestinations.actionLoaderToPrograms
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelableArray("programs", programs)
                result.putBoolean("readhesion", readhesion)
                return result
            }
    }
}
