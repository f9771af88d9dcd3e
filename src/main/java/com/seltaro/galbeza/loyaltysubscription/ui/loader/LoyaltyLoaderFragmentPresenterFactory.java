package com.seltaro.galbeza.loyaltysubscription.ui.loader;

import com.seltaro.galbeza.loyaltysubscription.manager.LoyaltySubscriptionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyLoaderFragmentPresenterFactory implements Factory<LoyaltyLoaderFragmentPresenter> {
  /**
   * Builds the loader presenter through LoyaltyLoaderModule from the view and the given
   * LoyaltySubscriptionManager.
   */
  public static LoyaltyLoaderFragmentPresenter provideLoaderPresenter(LoyaltyLoaderView view,
      LoyaltySubscriptionManager loyaltySubscriptionManager) {
    return Preconditions.checkNotNullFromProvides(LoyaltyLoaderModule.instance.createPresenter(view, loyaltySubscriptionManager));
  }
}
