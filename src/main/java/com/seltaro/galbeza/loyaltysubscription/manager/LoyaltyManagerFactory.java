/*
 * Supplies a LoyaltySubscriptionManager to Dagger. get() reads a LoyaltyApi from its provider and
 * builds the manager through LoyaltySubscriptionManagerFactory.create, and a null manager is
 * rejected.
 */
package com.seltaro.galbeza.loyaltysubscription.manager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.loyalty.api.LoyaltyApi;

public final class LoyaltyManagerFactory implements Factory<LoyaltySubscriptionManager> {
  private final javax.inject.Provider<LoyaltyApi> apiProvider;

  public LoyaltyManagerFactory(javax.inject.Provider<LoyaltyApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LoyaltySubscriptionManager get() {
    // Asks for the api on every call; whether that api is shared depends on the provider's scope.
    return provideLoyaltyManager(apiProvider.get());
  }

  public static LoyaltyManagerFactory create(javax.inject.Provider<LoyaltyApi> apiProvider) {
    return new LoyaltyManagerFactory(apiProvider);
  }

  /**
   * Builds the subscription manager from LoyaltyApi using
   * LoyaltySubscriptionManagerFactory.INSTANCE.create.
   */
  public static LoyaltySubscriptionManager provideLoyaltyManager(LoyaltyApi api) {
    return Preconditions.checkNotNullFromProvides(LoyaltySubscriptionManagerFactory.INSTANCE.create(api));
  }
}
