/*
 * Supplies a LoyaltyLoaderFragmentPresenter to Dagger from the loader view and the
 * LoyaltySubscriptionManager. get() reads both providers, view first, and passes the values to
 * LoyaltyLoaderModule.createPresenter, and a null presenter is rejected by
 * checkNotNullFromProvides.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.loader;

import com.seltaro.galbeza.loyaltysubscription.manager.LoyaltySubscriptionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyLoaderFragmentPresenterFactory implements Factory<LoyaltyLoaderFragmentPresenter> {
  private final javax.inject.Provider<LoyaltyLoaderView> viewProvider;
  /**
   * The manager type comes from the loyalty manager package, so this presenter depends on whatever
   * binds LoyaltySubscriptionManager in the graph.
   */
  private final javax.inject.Provider<LoyaltySubscriptionManager> loyaltySubscriptionManagerProvider;

  public LoyaltyLoaderFragmentPresenterFactory(javax.inject.Provider<LoyaltyLoaderView> viewProvider, javax.inject.Provider<LoyaltySubscriptionManager> loyaltySubscriptionManagerProvider) {
    this.viewProvider = viewProvider;
    this.loyaltySubscriptionManagerProvider = loyaltySubscriptionManagerProvider;
  }

  @Override
  public LoyaltyLoaderFragmentPresenter get() {
    return provideLoaderPresenter(viewProvider.get(), loyaltySubscriptionManagerProvider.get());
  }

  public static LoyaltyLoaderFragmentPresenterFactory create(javax.inject.Provider<LoyaltyLoaderView> viewProvider, javax.inject.Provider<LoyaltySubscriptionManager> loyaltySubscriptionManagerProvider) {
    return new LoyaltyLoaderFragmentPresenterFactory(viewProvider, loyaltySubscriptionManagerProvider);
  }

  /**
   * Can be called directly with ready instances, skipping both providers; the view comes first and
   * the manager second, as createPresenter takes them.
   */
  public static LoyaltyLoaderFragmentPresenter provideLoaderPresenter(LoyaltyLoaderView view,
      LoyaltySubscriptionManager loyaltySubscriptionManager) {
    return Preconditions.checkNotNullFromProvides(LoyaltyLoaderModule.INSTANCE.createPresenter(view, loyaltySubscriptionManager));
  }
}
