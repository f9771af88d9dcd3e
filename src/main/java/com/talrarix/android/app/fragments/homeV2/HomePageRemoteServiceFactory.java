package com.talrarix.android.app.fragments.homeV2;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import homeservice.HomePageService;

public final class HomePageRemoteServiceFactory implements Factory<HomePageService> {
  public static HomePageService provide(Retrofit retrofit) {
    // Creates the HomePageService from the given Retrofit instance through HomePageModule.
    return Preconditions.checkNotNullFromProvides(HomePageModule.INSTANCE.provideHomePageService(retrofit));
  }
}
