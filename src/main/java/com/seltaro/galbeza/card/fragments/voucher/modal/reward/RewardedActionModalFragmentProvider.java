package com.seltaro.galbeza.card.fragments.voucher.modal.reward;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardedActionModalFragmentProvider implements Factory<RewardedActionModalFragment> {

   /**
    * This is a static entry point. The fragment comes from RewardedActionFactory.INSTANCE and
    * passes through Preconditions.d before it is returned.
    */
   public static RewardedActionModalFragment provide(Fragment fragment) {
      return Preconditions.checkNotNullFromProvides(RewardedActionFactory.INSTANCE.asRewardedActionFragment(fragment));
   }
}
