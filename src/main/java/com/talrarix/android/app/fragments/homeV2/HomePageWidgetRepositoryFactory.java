/*
 * Supplies the HomePageWidgetRepository for Dagger by combining the CoreWidgetRefreshManager of
 * RefreshInstance with a HomePageDatasource through
 * HomePageModule.provideHomePageWidgetRepository. It sits at the end of the chain that runs from
 * Retrofit through HomePageService and HomePageDatasource.
 */
package com.talrarix.android.app.fragments.homeV2;

import dagger.internal.Factory;

import com.talrarix.android.app.fragments.homeV2.data.HomePageWidgetRepository;
import com.talrarix.android.app.fragments.homeV2.data.RefreshInstance;
import com.seltaro.galbeza.tech.widget.CoreWidgetRefreshManager;

import dagger.internal.Preconditions;

import datasource.HomePageDatasource;

public final class HomePageWidgetRepositoryFactory implements Factory<HomePageWidgetRepository> {
  /**
   * Both inputs are providers and are resolved only during get().
   */
  private final javax.inject.Provider<CoreWidgetRefreshManager<RefreshInstance>> coreWidgetRefreshManagerProvider;
  private final javax.inject.Provider<HomePageDatasource> homePageDatasourceProvider;

  public HomePageWidgetRepositoryFactory(javax.inject.Provider<CoreWidgetRefreshManager<RefreshInstance>> coreWidgetRefreshManagerProvider, javax.inject.Provider<HomePageDatasource> homePageDatasourceProvider) {
    this.coreWidgetRefreshManagerProvider = coreWidgetRefreshManagerProvider;
    this.homePageDatasourceProvider = homePageDatasourceProvider;
  }

  @Override
  public HomePageWidgetRepository get() {
    // Refresh manager first, datasource second, matching provide(). Each call asks the module
    // again.
    return provide(coreWidgetRefreshManagerProvider.get(), homePageDatasourceProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static HomePageWidgetRepositoryFactory create(javax.inject.Provider<CoreWidgetRefreshManager<RefreshInstance>> coreWidgetRefreshManagerProvider, javax.inject.Provider<HomePageDatasource> homePageDatasourceProvider) {
    return new HomePageWidgetRepositoryFactory(coreWidgetRefreshManagerProvider, homePageDatasourceProvider);
  }

  public static HomePageWidgetRepository provide(
      CoreWidgetRefreshManager<RefreshInstance> coreWidgetRefreshManager,
      HomePageDatasource homePageDatasource) {
    // A null repository from the module throws NullPointerException, so get() always returns a
    // value.
    return Preconditions.checkNotNullFromProvides(HomePageModule.INSTANCE.provideHomePageWidgetRepository(coreWidgetRefreshManager, homePageDatasource));
  }
}
