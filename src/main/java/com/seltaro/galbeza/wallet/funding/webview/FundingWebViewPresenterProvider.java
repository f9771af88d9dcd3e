package com.seltaro.galbeza.wallet.funding.webview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A dagger provider for {@link FundingWebViewPresenter}.
 */
public final class FundingWebViewPresenterProvider implements Factory<FundingWebViewPresenter> {
  public static FundingWebViewPresenter providePresenter(FundingWebViewView view) {
    // The view goes straight to the factory; a null presenter throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(FundingWebViewFactory.INSTANCE.createPresenter(view));
  }
}
