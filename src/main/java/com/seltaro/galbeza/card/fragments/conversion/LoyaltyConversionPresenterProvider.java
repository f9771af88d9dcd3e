/*
 * Dagger factory for LoyaltyConversionPresenter. Its two providers hold the
 * LoyaltyConversionFragmentView and the UserManager; get() resolves both on each call and passes
 * them to the static provide(), which builds the presenter through
 * LoyaltyConversionFragmentModule. create() assembles the factory from the two providers.
 */
package com.seltaro.galbeza.card.fragments.conversion;

import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyConversionPresenterProvider implements Factory<LoyaltyConversionPresenter> {
  private final javax.inject.Provider<LoyaltyConversionFragmentView> viewProvider;
  private final javax.inject.Provider<UserManager> userManagerProvider;

  public LoyaltyConversionPresenterProvider(javax.inject.Provider<LoyaltyConversionFragmentView> viewProvider, javax.inject.Provider<UserManager> userManagerProvider) {
    this.viewProvider = viewProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LoyaltyConversionPresenter get() {
    // Each get() resolves both providers again and builds through the module again; this class
    // keeps no instance between calls.
    return provide(viewProvider.get(), userManagerProvider.get());
  }

  public static LoyaltyConversionPresenterProvider create(javax.inject.Provider<LoyaltyConversionFragmentView> viewProvider, javax.inject.Provider<UserManager> userManagerProvider) {
    return new LoyaltyConversionPresenterProvider(viewProvider, userManagerProvider);
  }

  /**
   * Builds LoyaltyConversionPresenter from the fragment's view and UserManager, through
   * LoyaltyConversionFragmentModule.
   */
  public static LoyaltyConversionPresenter provide(LoyaltyConversionFragmentView view,
      UserManager userManager) {
    // A null presenter from createPresenter throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(LoyaltyConversionFragmentModule.INSTANCE.createPresenter(view, userManager));
  }
}
