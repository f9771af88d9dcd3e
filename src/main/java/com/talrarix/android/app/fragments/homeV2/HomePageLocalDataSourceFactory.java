package com.talrarix.android.app.fragments.homeV2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import homedata.HomePageDatasource;
import homeservice.HomePageService;

public final class HomePageLocalDataSourceFactory implements Factory<HomePageDatasource> {
  /**
   * Builds the home page datasource from a Context and a HomePageService through
   * HomePageModule.provideHomePageDatasource.
   */
  public static HomePageDatasource provide(Context context, HomePageService homePageService) {
    return Preconditions.checkNotNullFromProvides(HomePageModule.INSTANCE.provideHomePageDatasource(context, homePageService));
  }
}
