package com.seltaro.galbeza.card.fragments.loader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardLoaderPresenterFactory implements Factory<CardLoaderPresenter> {
  /**
   * Static, so callers need no factory instance; the presenter comes from CardLoaderFactory.
   */
  public static CardLoaderPresenter provideCardLoaderPresenter(CardLoaderView view) {
    return Preconditions.checkNotNullFromProvides(CardLoaderFactory.INSTANCE.createPresenter(view));
  }
}
