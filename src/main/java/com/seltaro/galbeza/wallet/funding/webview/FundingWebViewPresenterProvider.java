/*
 * Builds a FundingWebViewPresenter for injection. Each get obtains a FundingWebViewView from
 * viewProvider and passes it to FundingWebViewFactory.INSTANCE.createPresenter, so every call
 * produces whatever the factory returns for that view.
 */
package com.seltaro.galbeza.wallet.funding.webview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A dagger provider for {@link FundingWebViewPresenter}.
 */
public final class FundingWebViewPresenterProvider implements Factory<FundingWebViewPresenter> {
  private final javax.inject.Provider<FundingWebViewView> viewProvider;

  public FundingWebViewPresenterProvider(javax.inject.Provider<FundingWebViewView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public FundingWebViewPresenter get() {
    return providePresenter(viewProvider.get());
  }

  public static FundingWebViewPresenterProvider create(javax.inject.Provider<FundingWebViewView> viewProvider) {
    return new FundingWebViewPresenterProvider(viewProvider);
  }

  /**
   * Fails with NullPointerException when createPresenter returns null, instead of handing null to
   * the caller.
   */
  public static FundingWebViewPresenter providePresenter(FundingWebViewView view) {
    return Preconditions.checkNotNullFromProvides(FundingWebViewFactory.INSTANCE.createPresenter(view));
  }
}
