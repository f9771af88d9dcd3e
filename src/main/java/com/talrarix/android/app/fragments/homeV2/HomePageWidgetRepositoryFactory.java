package com.talrarix.android.app.fragments.homeV2;

import com.talrarix.android.app.fragments.homeV2.data.HomePageWidgetRepository;
import com.talrarix.android.app.fragments.homeV2.data.RefreshInstance;
import com.seltaro.galbeza.tech.widget.CoreWidgetRefreshManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import homedata.HomePageDatasource;

public final class HomePageWidgetRepositoryFactory implements Factory<HomePageWidgetRepository> {
  /**
   * Builds the widget repository from the refresh manager (the type that
   * HomePageWidgetProviderFactory supplies) and the home page datasource.
   */
  public static HomePageWidgetRepository provide(
      CoreWidgetRefreshManager<RefreshInstance> coreWidgetRefreshManager,
      HomePageDatasource homePageDatasource) {
    return Preconditions.checkNotNullFromProvides(HomePageModule.INSTANCE.provideHomePageWidgetRepository(coreWidgetRefreshManager, homePageDatasource));
  }
}
