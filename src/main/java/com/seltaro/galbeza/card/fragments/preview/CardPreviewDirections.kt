/*
 * Builds the navigation directions out of the card preview screen: a bare action to the card
 * preview destination, or an action to the programs destination that carries a program array and a
 * readhesion flag.
 */
package com.seltaro.galbeza.card.fragments.preview

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.seltaro.galbeza.user.model.programs.ui.LoyaltyProgram
import res.NavDestinations

class CardPreviewDirections {
    data class PreviewToPrograms(
        val programs: Array<LoyaltyProgram>,
        val readhesion: Boolean
    ) : NavDirections {
        override val actionId: Int = NavDestinations.cardPreviewScreenToPrograms
        /**
         * A new Bundle is built on each read, and the keys "programs" and "readhesion" must match
         * the ones the destination reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putParcelableArray("programs", programs)
                putBoolean("readhesion",readhesion)
            }
    }

    companion object {
        fun getDefaultDestination(): NavDirections =
            ActionOnlyNavDirections(NavDestinations.cardPreviewScreen)

        fun toPrograms(
            programs: Array<LoyaltyProgram>,
            readhesion: Boolean = false
        ): NavDirections {
            return PreviewToPrograms(programs, readhesion)
        }
    }
}
