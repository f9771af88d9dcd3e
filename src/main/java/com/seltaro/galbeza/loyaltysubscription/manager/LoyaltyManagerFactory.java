package com.seltaro.galbeza.loyaltysubscription.manager;

import dagger.internal.b_2;
import dagger.internal.c_2;

import app.loyalty.api.LoyaltyApi;

public final class LoyaltyManagerFactory implements b_2<LoyaltySubscriptionManager> {
  /**
   * Builds the subscription manager from LoyaltyApi using
   * LoyaltySubscriptionManagerFactory.instance.create.
   */
  public static LoyaltySubscriptionManager provideLoyaltyManager(LoyaltyApi api) {
    return c_2.d(LoyaltySubscriptionManagerFactory.instance.create(api));
  }
}
