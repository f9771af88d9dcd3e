/*
 * Supplies a LoyaltyAdvantagesPresenter to Dagger. Its only dependency is the advantages view,
 * which get() pulls and passes to LoyaltyProgramAdvantagesHelper.createPresenter.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.advantages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyProgramAdvantagesPresenterFactory implements Factory<LoyaltyAdvantagesPresenter> {
  private final javax.inject.Provider<LoyaltyProgramAdvantagesView> viewProvider;

  public LoyaltyProgramAdvantagesPresenterFactory(javax.inject.Provider<LoyaltyProgramAdvantagesView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LoyaltyAdvantagesPresenter get() {
    return provideAdvantagesPresenter(viewProvider.get());
  }

  /**
   * Only wraps the provider, so the view is first requested when get() runs.
   */
  public static LoyaltyProgramAdvantagesPresenterFactory create(javax.inject.Provider<LoyaltyProgramAdvantagesView> viewProvider) {
    return new LoyaltyProgramAdvantagesPresenterFactory(viewProvider);
  }

  public static LoyaltyAdvantagesPresenter provideAdvantagesPresenter(
      LoyaltyProgramAdvantagesView view) {
    // A null presenter fails here instead of reaching the fragment.
    return Preconditions.checkNotNullFromProvides(LoyaltyProgramAdvantagesHelper.INSTANCE.createPresenter(view));
  }
}
