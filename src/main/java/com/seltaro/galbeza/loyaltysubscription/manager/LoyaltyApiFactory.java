/*
 * Supplies a LoyaltyApi to Dagger by passing a Retrofit instance from its provider to
 * LoyaltySubscriptionManagerFactory.createService.
 */
package com.seltaro.galbeza.loyaltysubscription.manager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.loyalty.api.LoyaltyApi;

import retrofit2.Retrofit;

public final class LoyaltyApiFactory implements Factory<LoyaltyApi> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public LoyaltyApiFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoyaltyApi get() {
    return provideLoyaltyApi(retrofitProvider.get());
  }

  /**
   * Only wraps the provider, so no Retrofit is read until get() runs.
   */
  public static LoyaltyApiFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new LoyaltyApiFactory(retrofitProvider);
  }

  /**
   * Rejects a null service through checkNotNullFromProvides instead of handing null to the graph.
   */
  public static LoyaltyApi provideLoyaltyApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(LoyaltySubscriptionManagerFactory.INSTANCE.createService(retrofit));
  }
}
