/*
 * Dagger factory that builds a LoyaltyConversionViewPresenter from a LoyaltyConversionView. get()
 * resolves the view provider and passes it to provide(), which calls
 * LoyaltyConversionModule.INSTANCE.createPresenter.
 */
package com.seltaro.galbeza.card.fragments.conversion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyConversionViewModelProvider implements Factory<LoyaltyConversionViewPresenter> {
  private final javax.inject.Provider<LoyaltyConversionView> viewProvider;

  public LoyaltyConversionViewModelProvider(javax.inject.Provider<LoyaltyConversionView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LoyaltyConversionViewPresenter get() {
    return provide(viewProvider.get());
  }

  public static LoyaltyConversionViewModelProvider create(javax.inject.Provider<LoyaltyConversionView> viewProvider) {
    return new LoyaltyConversionViewModelProvider(viewProvider);
  }

  public static LoyaltyConversionViewPresenter provide(LoyaltyConversionView view) {
    // checkNotNullFromProvides turns a null from createPresenter into an immediate exception
    // rather than letting a null presenter be injected.
    return Preconditions.checkNotNullFromProvides(LoyaltyConversionModule.INSTANCE.createPresenter(view));
  }
}
