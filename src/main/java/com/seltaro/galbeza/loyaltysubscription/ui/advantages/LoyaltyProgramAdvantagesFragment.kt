/*
 * Shows a loyalty program's advantages taken from navigation arguments, and goes back through the
 * host activity.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.advantages

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment for displaying loyalty program advantages
 */
@AndroidEntryPoint
class LoyaltyProgramAdvantagesFragment :
    Hilt_LoyaltyProgramAdvantagesFragment<LoyaltyProgramAdvantagesState, LoyaltyAdvantagesPresenter>(),
    LoyaltyProgramAdvantagesView {

    val navArgs by navArgs<LoyaltyProgramAdvantagesFragmentArgs>()

    /**
     * Rebuilt from navArgs on every read, copying advantages into a list.
     */
    override val state: LoyaltyProgramAdvantagesState
        get() = LoyaltyProgramAdvantagesState(navArgs.advantages.toList())

    @Composable
    override fun renderState(state: LoyaltyProgramAdvantagesState) {
        LoyaltyProgramAdvantagesScreen(state.advantages) {
            // Does nothing if the fragment is detached, since activity is then null.
            activity?.onBackPressed()
        }
    }
}
