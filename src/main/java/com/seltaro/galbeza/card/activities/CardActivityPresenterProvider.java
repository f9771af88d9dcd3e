/*
 * Dagger factory that builds a CardActivityPresenter. get() pulls a CardActivityView and a
 * UserManager from the two injected providers and passes them to the static provide(), which
 * delegates to CardPresenterFactory.INSTANCE.createPresenter. create() is the static entry point
 * that wires the two providers into a new factory.
 */
package com.seltaro.galbeza.card.activities;

import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardActivityPresenterProvider implements Factory<CardActivityPresenter> {
  private final javax.inject.Provider<CardActivityView> viewProvider;
  private final javax.inject.Provider<UserManager> userManagerProvider;

  public CardActivityPresenterProvider(javax.inject.Provider<CardActivityView> viewProvider, javax.inject.Provider<UserManager> userManagerProvider) {
    this.viewProvider = viewProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CardActivityPresenter get() {
    // Nothing is cached here, so every get() asks both providers again and calls createPresenter
    // again.
    return provide(viewProvider.get(), userManagerProvider.get());
  }

  public static CardActivityPresenterProvider create(javax.inject.Provider<CardActivityView> viewProvider, javax.inject.Provider<UserManager> userManagerProvider) {
    return new CardActivityPresenterProvider(viewProvider, userManagerProvider);
  }

  public static CardActivityPresenter provide(CardActivityView view, UserManager userManager) {
    // checkNotNullFromProvides throws if createPresenter returns null, so a missing presenter
    // fails at injection time instead of surfacing later as a null field.
    return Preconditions.checkNotNullFromProvides(CardPresenterFactory.INSTANCE.createPresenter(view, userManager));
  }
}
