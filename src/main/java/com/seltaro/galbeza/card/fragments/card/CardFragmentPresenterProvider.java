package com.seltaro.galbeza.card.fragments.card;

import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class CardFragmentPresenterProvider implements b_2<CardPresenter> {
  /**
   * Builds CardPresenter from the view, the UserManager and the CountryConfigManager, through
   * CardFragmentModule.
   */
  public static CardPresenter provide(CardView2 cardView, UserManager userManager,
      CountryConfigManager countryConfigManager) {
    return c_2.d(CardFragmentModule.INSTANCE.createPresenter(cardView, userManager, countryConfigManager));
  }
}
