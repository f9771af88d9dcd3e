/*
 * Supplies a HomeCarouselSource for Dagger. It hands the product history, product and store
 * managers, a Context and a CoreWidgetRefreshManager of RefreshInstance to
 * HomePageModule.provideCoreWidgetRecentlyViewedRepository. Providers are captured at construction
 * and read only when get() runs. get() forwards one value from each to the static provide(), which
 * rejects a null module result.
 */
package com.talrarix.android.app.fragments.homeV2;

import dagger.internal.Factory;

import android.content.Context;

import com.talrarix.android.app.fragments.homeV2.data.HomeCarouselSource;
import com.talrarix.android.app.fragments.homeV2.data.RefreshInstance;
import com.seltaro.galbeza.productpage.commons.managers.ProductManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.database.manager.ProductHistoryManager;
import com.seltaro.galbeza.tech.widget.CoreWidgetRefreshManager;

import dagger.internal.Preconditions;

public final class HomePageDatabaseRepositoryFactory implements Factory<HomeCarouselSource> {
  /**
   * All five inputs are providers, so nothing is looked up until get() is called.
   */
  private final javax.inject.Provider<ProductHistoryManager> productHistoryManagerProvider;
  private final javax.inject.Provider<ProductManager> productManagerProvider;
  private final javax.inject.Provider<StoreManager> storeManagerProvider;
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<CoreWidgetRefreshManager<RefreshInstance>> coreWidgetRefreshManagerProvider;

  /**
   * Assignment only. No provider is invoked here.
   */
  public HomePageDatabaseRepositoryFactory(javax.inject.Provider<ProductHistoryManager> productHistoryManagerProvider, javax.inject.Provider<ProductManager> productManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<CoreWidgetRefreshManager<RefreshInstance>> coreWidgetRefreshManagerProvider) {
    this.productHistoryManagerProvider = productHistoryManagerProvider;
    this.productManagerProvider = productManagerProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.contextProvider = contextProvider;
    this.coreWidgetRefreshManagerProvider = coreWidgetRefreshManagerProvider;
  }

  @Override
  public HomeCarouselSource get() {
    // Each call pulls fresh values in the order provide() expects: history, product, store,
    // context, refresh manager. The result is not stored.
    return provide(productHistoryManagerProvider.get(), productManagerProvider.get(), storeManagerProvider.get(), contextProvider.get(), coreWidgetRefreshManagerProvider.get());
  }

  /**
   * Builds the same object as the constructor, for callers that use the static entry point.
   */
  public static HomePageDatabaseRepositoryFactory create(javax.inject.Provider<ProductHistoryManager> productHistoryManagerProvider, javax.inject.Provider<ProductManager> productManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<CoreWidgetRefreshManager<RefreshInstance>> coreWidgetRefreshManagerProvider) {
    return new HomePageDatabaseRepositoryFactory(productHistoryManagerProvider, productManagerProvider, storeManagerProvider, contextProvider, coreWidgetRefreshManagerProvider);
  }

  /**
   * Static so that callers already holding the five values can build the carousel source without a
   * factory.
   */
  public static HomeCarouselSource provide(
      ProductHistoryManager productHistoryManager, ProductManager productManager,
      StoreManager storeManager, Context context,
      CoreWidgetRefreshManager<RefreshInstance> coreWidgetRefreshManager) {
    // A null from the module method triggers NullPointerException, so this method's result is
    // never null.
    return Preconditions.checkNotNullFromProvides(HomePageModule.INSTANCE.provideCoreWidgetRecentlyViewedRepository(productHistoryManager, productManager, storeManager, context, coreWidgetRefreshManager));
  }
}
