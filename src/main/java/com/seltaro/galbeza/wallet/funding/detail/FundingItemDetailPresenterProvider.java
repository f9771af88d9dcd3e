/*
 * Builds a FundingItemDetailPresenter for injection. Every get fetches the view from viewProvider
 * and passes it to FundingItemDetailFactory.INSTANCE.createPresenter, so each call asks the
 * factory anew and this class holds no presenter of its own.
 */
package com.seltaro.galbeza.wallet.funding.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A dagger provider for {@link FundingItemDetailPresenter}.
 */
public final class FundingItemDetailPresenterProvider implements Factory<FundingItemDetailPresenter> {
  private final javax.inject.Provider<FundingItemDetailView> viewProvider;

  public FundingItemDetailPresenterProvider(javax.inject.Provider<FundingItemDetailView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public FundingItemDetailPresenter get() {
    return providePresenter(viewProvider.get());
  }

  public static FundingItemDetailPresenterProvider create(javax.inject.Provider<FundingItemDetailView> viewProvider) {
    return new FundingItemDetailPresenterProvider(viewProvider);
  }

  /**
   * Rejects a null presenter from createPresenter with a NullPointerException, so get never
   * returns null.
   */
  public static FundingItemDetailPresenter providePresenter(FundingItemDetailView view) {
    return Preconditions.checkNotNullFromProvides(FundingItemDetailFactory.INSTANCE.createPresenter(view));
  }
}
