package com.seltaro.galbeza.wallet.funding.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A dagger provider for {@link FundingItemDetailPresenter}.
 */
public final class FundingItemDetailPresenterProvider implements Factory<FundingItemDetailPresenter> {
  /**
   * The view goes straight to the factory; a null presenter throws NullPointerException.
   */
  public static FundingItemDetailPresenter providePresenter(FundingItemDetailView view) {
    return Preconditions.checkNotNullFromProvides(FundingItemDetailFactory.INSTANCE.createPresenter(view));
  }
}
