/*
 * Supplies a LoyaltyPresenter to Dagger from three providers: a LoyaltyView, a UserManager and a
 * CountryConfigManager are fetched and passed together to LoyaltyModule.INSTANCE.providePresenter.
 */
package com.seltaro.galbeza.card.fragments.loyalty;

import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyPresenterFactory implements Factory<LoyaltyPresenter> {
  private final javax.inject.Provider<LoyaltyView> viewProvider;
  private final javax.inject.Provider<UserManager> userManagerProvider;
  private final javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public LoyaltyPresenterFactory(javax.inject.Provider<LoyaltyView> viewProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider) {
    this.viewProvider = viewProvider;
    this.userManagerProvider = userManagerProvider;
    this.countryConfigManagerProvider = countryConfigManagerProvider;
  }

  @Override
  public LoyaltyPresenter get() {
    // Java evaluates the arguments left to right, so the view is fetched first, then UserManager,
    // then CountryConfigManager; every get() repeats all three lookups and keeps no presenter.
    return provideLoyaltyPresenter(viewProvider.get(), userManagerProvider.get(), countryConfigManagerProvider.get());
  }

  public static LoyaltyPresenterFactory create(javax.inject.Provider<LoyaltyView> viewProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider) {
    return new LoyaltyPresenterFactory(viewProvider, userManagerProvider, countryConfigManagerProvider);
  }

  /**
   * The static form lets a caller build the presenter from dependencies it has already resolved,
   * without a factory instance.
   */
  public static LoyaltyPresenter provideLoyaltyPresenter(
      LoyaltyView view,UserManager userManager,CountryConfigManager countryConfigManager) {
    // checkNotNullFromProvides throws rather than return null when providePresenter yields null.
    return Preconditions.checkNotNullFromProvides(LoyaltyModule.INSTANCE.providePresenter(view,userManager,countryConfigManager));
  }
}
