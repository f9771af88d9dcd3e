package com.seltaro.galbeza.webview.errorscreen.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A dagger provider for {@link ErrorScreenPresenter}.
 */
public final class ErrorScreenPresenterProvider implements Factory<ErrorScreenPresenter> {
  /**
   * ErrorScreenFragmentProvider.INSTANCE makes the presenter; a null result throws
   * NullPointerException.
   */
  public static ErrorScreenPresenter providePresenter(ErrorScreenView view) {
    return Preconditions.checkNotNullFromProvides(ErrorScreenFragmentProvider.INSTANCE.createPresenter(view));
  }
}
