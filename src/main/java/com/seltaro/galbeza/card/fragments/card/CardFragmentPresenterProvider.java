package com.seltaro.galbeza.card.fragments.card;

import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardFragmentPresenterProvider implements Factory<CardPresenter> {
  /**
   * Builds CardPresenter from the view, the UserManager and the CountryConfigManager, through
   * CardFragmentModule.
   */
  public static CardPresenter provide(CardView2 cardView, UserManager userManager,
      CountryConfigManager countryConfigManager) {
    return Preconditions.checkNotNullFromProvides(CardFragmentModule.INSTANCE.createPresenter(cardView, userManager, countryConfigManager));
  }
}
