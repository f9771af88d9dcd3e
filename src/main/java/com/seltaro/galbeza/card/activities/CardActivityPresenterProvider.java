package com.seltaro.galbeza.card.activities;

import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class CardActivityPresenterProvider implements b_2<CardActivityPresenter> {
  /**
   * Builds the presenter for CardActivity from its view and UserManager, delegating to
   * CardPresenterFactory.
   */
  public static CardActivityPresenter provide(CardActivityView view, UserManager userManager) {
    return c_2.d(CardPresenterFactory.INSTANCE.createPresenter(view, userManager));
  }
}
