package com.seltaro.galbeza.loyaltysubscription.manager;

import dagger.internal.b_2;
import dagger.internal.c_2;

import app.loyalty.api.LoyaltyApi;

import retrofit2.Retrofit;

public final class LoyaltyApiFactory implements b_2<LoyaltyApi> {
  /**
   * Creates LoyaltyApi from Retrofit through the same factory instance that builds the manager.
   */
  public static LoyaltyApi provideLoyaltyApi(Retrofit retrofit) {
    return c_2.d(LoyaltySubscriptionManagerFactory.instance.createService(retrofit));
  }
}
