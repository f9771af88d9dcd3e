/*
 * Supplies a RewardedActionPresenter built from a RewardedActionView alone. Each get() asks the
 * view provider again and calls the static provide, so nothing is cached here; create is a static
 * shorthand for the constructor.
 */
package com.seltaro.galbeza.card.fragments.voucher.modal.reward;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardedActionPresenterFactory implements Factory<RewardedActionPresenter> {
   private final javax.inject.Provider<RewardedActionView> rewardedActionViewProvider;

   public RewardedActionPresenterFactory(javax.inject.Provider<RewardedActionView> rewardedActionViewProvider) {
     this.rewardedActionViewProvider = rewardedActionViewProvider;
   }

   @Override
   public RewardedActionPresenter get() {
     // The view provider runs before the presenter is built; if it throws, no presenter is made.
     return provide(rewardedActionViewProvider.get());
   }

   public static RewardedActionPresenterFactory create(javax.inject.Provider<RewardedActionView> rewardedActionViewProvider) {
     return new RewardedActionPresenterFactory(rewardedActionViewProvider);
   }


   /**
    * The presenter is built by RewardedActionFactory.INSTANCE from the view alone and passes
    * through Preconditions.checkNotNullFromProvides.
    */
   public static RewardedActionPresenter provide(RewardedActionView rewardedActionView) {
      return Preconditions.checkNotNullFromProvides(RewardedActionFactory.INSTANCE.presenter(rewardedActionView));
   }
}
