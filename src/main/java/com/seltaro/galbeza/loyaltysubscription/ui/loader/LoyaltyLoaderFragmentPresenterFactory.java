package com.seltaro.galbeza.loyaltysubscription.ui.loader;

import com.seltaro.galbeza.loyaltysubscription.manager.LoyaltySubscriptionManager;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class LoyaltyLoaderFragmentPresenterFactory implements b_2<LoyaltyLoaderFragmentPresenter> {
  /**
   * Builds the loader presenter through LoyaltyLoaderModule from the view and the given
   * LoyaltySubscriptionManager.
   */
  public static LoyaltyLoaderFragmentPresenter provideLoaderPresenter(LoyaltyLoaderView view,
      LoyaltySubscriptionManager loyaltySubscriptionManager) {
    return c_2.d(LoyaltyLoaderModule.instance.createPresenter(view, loyaltySubscriptionManager));
  }
}
