package com.seltaro.galbeza.loyaltysubscription.manager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.loyalty.api.LoyaltyApi;

public final class LoyaltyManagerFactory implements Factory<LoyaltySubscriptionManager> {
  /**
   * Builds the subscription manager from LoyaltyApi using
   * LoyaltySubscriptionManagerFactory.instance.create.
   */
  public static LoyaltySubscriptionManager provideLoyaltyManager(LoyaltyApi api) {
    return Preconditions.checkNotNullFromProvides(LoyaltySubscriptionManagerFactory.instance.create(api));
  }
}
