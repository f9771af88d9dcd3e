/*
 * Binds RewardedActionModalFragment by passing the current Fragment binding through
 * RewardedActionFactory.INSTANCE. get() asks the Fragment provider again on every call and stores
 * nothing, so whether the same instance comes back depends on that provider alone.
 */
package com.seltaro.galbeza.card.fragments.voucher.modal.reward;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardedActionModalFragmentProvider implements Factory<RewardedActionModalFragment> {
   private final javax.inject.Provider<Fragment> fragmentProvider;

   public RewardedActionModalFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
     this.fragmentProvider = fragmentProvider;
   }

   @Override
   public RewardedActionModalFragment get() {
     return provide(fragmentProvider.get());
   }

   public static RewardedActionModalFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
     return new RewardedActionModalFragmentProvider(fragmentProvider);
   }


   /**
    * This is a static entry point. The fragment comes from RewardedActionFactory.INSTANCE and
    * passes through Preconditions.checkNotNullFromProvides before it is returned.
    */
   public static RewardedActionModalFragment provide(Fragment fragment) {
      // A null result from asRewardedActionFragment becomes a NullPointerException here rather
      // than an injected null.
      return Preconditions.checkNotNullFromProvides(RewardedActionFactory.INSTANCE.asRewardedActionFragment(fragment));
   }
}
