package com.talrarix.android.app.fragments.homeV2;

import android.content.Context;

import com.talrarix.android.app.fragments.homeV2.data.HomeCarouselSource;
import com.talrarix.android.app.fragments.homeV2.data.RefreshInstance;
import com.seltaro.galbeza.productpage.commons.managers.ProductManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.database.manager.ProductHistoryManager;
import com.seltaro.galbeza.tech.widget.CoreWidgetRefreshManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePageDatabaseRepositoryFactory implements Factory<HomeCarouselSource> {
  /**
   * The HomeCarouselSource is built by provideCoreWidgetRecentlyViewedRepository from product
   * history, the product manager, the store manager, a Context and the CoreWidgetRefreshManager.
   */
  public static HomeCarouselSource provide(
      ProductHistoryManager productHistoryManager, ProductManager productManager,
      StoreManager storeManager, Context context,
      CoreWidgetRefreshManager<RefreshInstance> coreWidgetRefreshManager) {
    return Preconditions.checkNotNullFromProvides(HomePageModule.INSTANCE.provideCoreWidgetRecentlyViewedRepository(productHistoryManager, productManager, storeManager, context, coreWidgetRefreshManager));
  }
}
