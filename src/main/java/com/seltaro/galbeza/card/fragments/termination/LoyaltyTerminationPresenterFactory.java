package com.seltaro.galbeza.card.fragments.termination;

import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyTerminationPresenterFactory implements Factory<LoyaltyTerminationPresenter> {
  public static LoyaltyTerminationPresenter providePresenter(LoyaltyTerminationView view,
      UserManager userManager) {
    // Throws if createPresenter returns null, so injected presenters are never null from here.
    return Preconditions.checkNotNullFromProvides(LoyaltyTerminationFactory.INSTANCE.createPresenter(view,userManager));
  }
}
