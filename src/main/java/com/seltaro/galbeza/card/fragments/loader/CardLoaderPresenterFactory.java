/*
 * Builds a CardLoaderPresenter for Dagger: get() pulls a CardLoaderView from its provider and
 * hands it to CardLoaderFactory.INSTANCE.createPresenter.
 */
package com.seltaro.galbeza.card.fragments.loader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardLoaderPresenterFactory implements Factory<CardLoaderPresenter> {
  private final javax.inject.Provider<CardLoaderView> viewProvider;

  public CardLoaderPresenterFactory(javax.inject.Provider<CardLoaderView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public CardLoaderPresenter get() {
    // Each call reads the view provider again and goes back through the module, so no presenter is
    // kept here.
    return provideCardLoaderPresenter(viewProvider.get());
  }

  public static CardLoaderPresenterFactory create(javax.inject.Provider<CardLoaderView> viewProvider) {
    return new CardLoaderPresenterFactory(viewProvider);
  }

  public static CardLoaderPresenter provideCardLoaderPresenter(CardLoaderView view) {
    // A null result from createPresenter makes checkNotNullFromProvides throw instead of returning
    // null.
    return Preconditions.checkNotNullFromProvides(CardLoaderFactory.INSTANCE.createPresenter(view));
  }
}
