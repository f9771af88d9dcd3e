package com.seltaro.galbeza.card.fragments.conversion;

import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyConversionPresenterProvider implements Factory<LoyaltyConversionPresenter> {
  private final javax.inject.Provider<LoyaltyConversionView2> view2Provider;
  private final javax.inject.Provider<UserManager> userManagerProvider;

  public LoyaltyConversionPresenterProvider(javax.inject.Provider<LoyaltyConversionView2> view2Provider, javax.inject.Provider<UserManager> userManagerProvider) {
    this.view2Provider = view2Provider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LoyaltyConversionPresenter get() {
    return provide(view2Provider.get(), userManagerProvider.get());
  }

  public static LoyaltyConversionPresenterProvider create(javax.inject.Provider<LoyaltyConversionView2> view2Provider, javax.inject.Provider<UserManager> userManagerProvider) {
    return new LoyaltyConversionPresenterProvider(view2Provider, userManagerProvider);
  }

  /**
   * Builds LoyaltyConversionPresenter from the second view type and UserManager, through
   * LoyaltyConversionFragmentModule.
   */
  public static LoyaltyConversionPresenter provide(LoyaltyConversionView2 view2,
      UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(LoyaltyConversionFragmentModule.INSTANCE.createPresenter(view2, userManager));
  }
}
