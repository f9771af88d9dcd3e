package com.seltaro.galbeza.loyaltysubscription.manager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.loyalty.api.LoyaltyApi;

import retrofit2.Retrofit;

public final class LoyaltyApiFactory implements Factory<LoyaltyApi> {
  /**
   * Creates LoyaltyApi from Retrofit through the same factory instance that builds the manager.
   */
  public static LoyaltyApi provideLoyaltyApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(LoyaltySubscriptionManagerFactory.instance.createService(retrofit));
  }
}
