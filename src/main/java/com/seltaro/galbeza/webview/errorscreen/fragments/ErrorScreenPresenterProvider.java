/*
 * Builds an ErrorScreenPresenter for injection. Each get pulls an ErrorScreenView and passes it to
 * ErrorScreenFragmentProvider.INSTANCE.createPresenter, with no caching between calls.
 */
package com.seltaro.galbeza.webview.errorscreen.fragments;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * A dagger provider for {@link ErrorScreenPresenter}.
 */
public final class ErrorScreenPresenterProvider implements Factory<ErrorScreenPresenter> {
  private final Provider<ErrorScreenView> viewProvider;

  public ErrorScreenPresenterProvider(Provider<ErrorScreenView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ErrorScreenPresenter get() {
    return providePresenter(viewProvider.get());
  }

  /**
   * A null presenter from createPresenter raises NullPointerException here instead of being
   * returned.
   */
  public static ErrorScreenPresenter providePresenter(ErrorScreenView view) {
    return Preconditions.checkNotNullFromProvides(ErrorScreenFragmentProvider.INSTANCE.createPresenter(view));
  }
}
