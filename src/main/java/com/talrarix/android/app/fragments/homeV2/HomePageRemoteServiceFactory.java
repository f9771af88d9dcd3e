/*
 * Turns a Retrofit instance into a HomePageService through HomePageModule.provideHomePageService.
 * The service type is an input to HomePageLocalDataSourceFactory.
 */
package com.talrarix.android.app.fragments.homeV2;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import service.HomePageService;

public final class HomePageRemoteServiceFactory implements Factory<HomePageService> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public HomePageRemoteServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomePageService get() {
    // Reads the Retrofit provider on every call and does not keep the service.
    return provide(retrofitProvider.get());
  }

  public static HomePageRemoteServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new HomePageRemoteServiceFactory(retrofitProvider);
  }

  public static HomePageService provide(Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(HomePageModule.INSTANCE.provideHomePageService(retrofit));
  }
}
