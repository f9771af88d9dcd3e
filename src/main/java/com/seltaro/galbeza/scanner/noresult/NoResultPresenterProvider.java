package com.seltaro.galbeza.scanner.noresult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoResultPresenterProvider implements Factory<ScannerNoResultPresenter> {
  public static ScannerNoResultPresenter providePresenter(ScannerNoResultView view) {
    // Builds the presenter for the given view via the shared factory instance.
    return Preconditions.checkNotNullFromProvides(ScannerNoResultMvpFactory.instance.createPresenter(view));
  }
}
