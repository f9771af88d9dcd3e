/*
 * Builds LoyaltyTerminationPresenter for the Dagger graph. It takes the view and a UserManager
 * from their providers and passes both to LoyaltyTerminationFactory.createPresenter. A null
 * presenter fails at once.
 */
package com.seltaro.galbeza.card.fragments.termination;

import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyTerminationPresenterFactory implements Factory<LoyaltyTerminationPresenter> {
  private final javax.inject.Provider<LoyaltyTerminationView> viewProvider;
  private final javax.inject.Provider<UserManager> userManagerProvider;

  public LoyaltyTerminationPresenterFactory(javax.inject.Provider<LoyaltyTerminationView> viewProvider, javax.inject.Provider<UserManager> userManagerProvider) {
    this.viewProvider = viewProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LoyaltyTerminationPresenter get() {
    // Both providers are queried on every call, and nothing is cached here, so each call asks
    // createPresenter again.
    return providePresenter(viewProvider.get(), userManagerProvider.get());
  }

  public static LoyaltyTerminationPresenterFactory create(javax.inject.Provider<LoyaltyTerminationView> viewProvider, javax.inject.Provider<UserManager> userManagerProvider) {
    return new LoyaltyTerminationPresenterFactory(viewProvider, userManagerProvider);
  }

  /**
   * Static, so callers holding the two instances can build a presenter without the providers.
   */
  public static LoyaltyTerminationPresenter providePresenter(LoyaltyTerminationView view,
      UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(LoyaltyTerminationFactory.INSTANCE.createPresenter(view,userManager));
  }
}
