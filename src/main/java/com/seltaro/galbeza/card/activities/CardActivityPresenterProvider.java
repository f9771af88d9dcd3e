package com.seltaro.galbeza.card.activities;

import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardActivityPresenterProvider implements Factory<CardActivityPresenter> {
  /**
   * Builds the presenter for CardActivity from its view and UserManager, delegating to
   * CardPresenterFactory.
   */
  public static CardActivityPresenter provide(CardActivityView view, UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(CardPresenterFactory.INSTANCE.createPresenter(view, userManager));
  }
}
