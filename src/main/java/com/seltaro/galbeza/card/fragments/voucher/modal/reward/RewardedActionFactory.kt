/*
 * Builds the rewarded-action presenter for a view and casts fragments to the modal type.
 */
package com.seltaro.galbeza.card.fragments.voucher.modal.reward

import androidx.fragment.app.Fragment

object RewardedActionFactory {
    fun presenter(view: RewardedActionView): RewardedActionPresenter {
        return RewardedActionPresenter(view)
    }

    /**
     * An unchecked cast, so any other fragment type throws ClassCastException.
     */
    fun asRewardedActionFragment(fragment: Fragment): RewardedActionModalFragment = fragment as RewardedActionModalFragment
}
