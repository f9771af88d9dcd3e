package com.seltaro.galbeza.loyaltysubscription.ui.subscription;

import com.seltaro.galbeza.loyaltysubscription.manager.LoyaltySubscriptionManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltySubscriptionPresenterProvider implements Factory<LoyaltySubscriptionPresenter> {
  public static LoyaltySubscriptionPresenter provideLoyaltySubscriptionPresenter(
      LoyaltySubscriptionView view, LoyaltySubscriptionManager loyaltySubscriptionManager,
      UserManager userManager) {
    // Combines the view, subscription manager and user manager through the module. A null
    // presenter throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(LoyaltySubscriptionModule.INSTANCE.provideLoyaltySubscriptionPresenter(view,loyaltySubscriptionManager,userManager));
  }
}
