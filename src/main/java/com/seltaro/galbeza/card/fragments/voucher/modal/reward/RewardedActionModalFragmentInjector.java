/*
 * Declares the call that Hilt_RewardedActionModalFragment makes on its component.
 */
package com.seltaro.galbeza.card.fragments.voucher.modal.reward;

public interface RewardedActionModalFragmentInjector {
   void injectRewardedActionModalFragment(RewardedActionModalFragment fragment);
}
