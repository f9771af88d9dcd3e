/*
 * Builds a HomePageDatasource from a Context and a HomePageService through
 * HomePageModule.provideHomePageDatasource. The service input has the type
 * HomePageRemoteServiceFactory produces. The output type is an input to
 * HomePageWidgetRepositoryFactory, which places this factory in the middle of that chain.
 */
package com.talrarix.android.app.fragments.homeV2;

import dagger.internal.Factory;

import android.content.Context;

import dagger.internal.Preconditions;

import datasource.HomePageDatasource;
import service.HomePageService;

public final class HomePageLocalDataSourceFactory implements Factory<HomePageDatasource> {
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<HomePageService> homePageServiceProvider;

  public HomePageLocalDataSourceFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<HomePageService> homePageServiceProvider) {
    this.contextProvider = contextProvider;
    this.homePageServiceProvider = homePageServiceProvider;
  }

  @Override
  public HomePageDatasource get() {
    // Resolves both providers each time, context first and service second, matching provide().
    return provide(contextProvider.get(), homePageServiceProvider.get());
  }

  public static HomePageLocalDataSourceFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<HomePageService> homePageServiceProvider) {
    return new HomePageLocalDataSourceFactory(contextProvider, homePageServiceProvider);
  }

  public static HomePageDatasource provide(Context context, HomePageService homePageService) {
    // A null datasource from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HomePageModule.INSTANCE.provideHomePageDatasource(context, homePageService));
  }
}
