package com.seltaro.galbeza.card.fragments.voucher.modal.reward;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardedActionPresenterFactory implements Factory<RewardedActionPresenter> {

   /**
    * The presenter is built by RewardedActionFactory.INSTANCE from the view alone and passes
    * through Preconditions.d.
    */
   public static RewardedActionPresenter provide(RewardedActionView rewardedActionView) {
      return Preconditions.checkNotNullFromProvides(RewardedActionFactory.INSTANCE.createPresenter(rewardedActionView));
   }
}
