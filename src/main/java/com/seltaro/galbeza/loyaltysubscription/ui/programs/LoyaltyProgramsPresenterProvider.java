/*
 * Dagger factory that builds a LoyaltyProgramsPresenter by passing a view and a UserManager to
 * LoyaltyProgramsModule.providePresenter. Instances hold providers, and the static method takes
 * ready values.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.programs;

import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyProgramsPresenterProvider implements Factory<LoyaltyProgramsPresenter> {
  private final javax.inject.Provider<LoyaltyProgramsView> viewProvider;
  private final javax.inject.Provider<UserManager> userManagerProvider;

  public LoyaltyProgramsPresenterProvider(javax.inject.Provider<LoyaltyProgramsView> viewProvider, javax.inject.Provider<UserManager> userManagerProvider) {
    this.viewProvider = viewProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LoyaltyProgramsPresenter get() {
    // Both providers are queried on each call, view first, so every get can yield a new presenter.
    return provideLoyaltyProgramsPresenter(viewProvider.get(), userManagerProvider.get());
  }

  public static LoyaltyProgramsPresenterProvider create(javax.inject.Provider<LoyaltyProgramsView> viewProvider, javax.inject.Provider<UserManager> userManagerProvider) {
    return new LoyaltyProgramsPresenterProvider(viewProvider, userManagerProvider);
  }

  public static LoyaltyProgramsPresenter provideLoyaltyProgramsPresenter(LoyaltyProgramsView view,
      UserManager userManager) {
    // Fails with NullPointerException if providePresenter returns null, so callers never receive a
    // null presenter.
    return Preconditions.checkNotNullFromProvides(LoyaltyProgramsModule.INSTANCE.providePresenter(view,userManager));
  }
}
