/*
 * Dagger factory that builds a LoyaltySubscriptionPresenter from a view, a
 * LoyaltySubscriptionManager and a UserManager, delegating to
 * LoyaltySubscriptionFactory.createPresenter. An instance pulls all three from providers, while
 * the static method accepts them ready-made.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.subscription;

import com.seltaro.galbeza.loyaltysubscription.manager.LoyaltySubscriptionManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltySubscriptionPresenterProvider implements Factory<LoyaltySubscriptionPresenter> {
  private final javax.inject.Provider<LoyaltySubscriptionView> viewProvider;
  private final javax.inject.Provider<LoyaltySubscriptionManager> loyaltySubscriptionManagerProvider;
  private final javax.inject.Provider<UserManager> userManagerProvider;

  public LoyaltySubscriptionPresenterProvider(javax.inject.Provider<LoyaltySubscriptionView> viewProvider, javax.inject.Provider<LoyaltySubscriptionManager> loyaltySubscriptionManagerProvider, javax.inject.Provider<UserManager> userManagerProvider) {
    this.viewProvider = viewProvider;
    this.loyaltySubscriptionManagerProvider = loyaltySubscriptionManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LoyaltySubscriptionPresenter get() {
    // Queries the view, manager and user manager providers in that order on every call, so each
    // get can build a new presenter from fresh dependencies.
    return provideLoyaltySubscriptionPresenter(viewProvider.get(), loyaltySubscriptionManagerProvider.get(), userManagerProvider.get());
  }

  public static LoyaltySubscriptionPresenterProvider create(javax.inject.Provider<LoyaltySubscriptionView> viewProvider, javax.inject.Provider<LoyaltySubscriptionManager> loyaltySubscriptionManagerProvider, javax.inject.Provider<UserManager> userManagerProvider) {
    // Only stores the three providers; none of them is queried until get runs.
    return new LoyaltySubscriptionPresenterProvider(viewProvider, loyaltySubscriptionManagerProvider, userManagerProvider);
  }

  public static LoyaltySubscriptionPresenter provideLoyaltySubscriptionPresenter(
      LoyaltySubscriptionView view, LoyaltySubscriptionManager loyaltySubscriptionManager,
      UserManager userManager) {
    // A null return from createPresenter throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(LoyaltySubscriptionFactory.INSTANCE.createPresenter(view, loyaltySubscriptionManager, userManager));
  }
}
