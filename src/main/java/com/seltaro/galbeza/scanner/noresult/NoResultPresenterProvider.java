/*
 * Dagger factory that builds a ScannerNoResultPresenter for the ScannerNoResultView it receives,
 * using ScannerNoResultMvpFactory.
 */
package com.seltaro.galbeza.scanner.noresult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoResultPresenterProvider implements Factory<ScannerNoResultPresenter> {
  private final javax.inject.Provider<ScannerNoResultView> viewProvider;

  public NoResultPresenterProvider(javax.inject.Provider<ScannerNoResultView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ScannerNoResultPresenter get() {
    // Each call fetches the view and asks the MVP factory for a presenter; this class stores none.
    return providePresenter(viewProvider.get());
  }

  public static NoResultPresenterProvider create(javax.inject.Provider<ScannerNoResultView> viewProvider) {
    return new NoResultPresenterProvider(viewProvider);
  }

  public static ScannerNoResultPresenter providePresenter(ScannerNoResultView view) {
    // The not-null check rejects a null presenter from createPresenter.
    return Preconditions.checkNotNullFromProvides(ScannerNoResultMvpFactory.INSTANCE.createPresenter(view));
  }
}
