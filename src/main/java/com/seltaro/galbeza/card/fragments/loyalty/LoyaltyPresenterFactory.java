package com.seltaro.galbeza.card.fragments.loyalty;

import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyPresenterFactory implements Factory<LoyaltyPresenter> {
  /**
   * Static provider; the view, user manager and country config manager all go to LoyaltyModule
   * unchanged.
   */
  public static LoyaltyPresenter provideLoyaltyPresenter(
      LoyaltyView view,UserManager userManager,CountryConfigManager countryConfigManager) {
    return Preconditions.checkNotNullFromProvides(LoyaltyModule.INSTANCE.providePresenter(view,userManager,countryConfigManager));
  }
}
