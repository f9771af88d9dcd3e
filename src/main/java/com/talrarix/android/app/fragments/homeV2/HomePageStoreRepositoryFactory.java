package com.talrarix.android.app.fragments.homeV2;

import android.content.Context;

import com.talrarix.android.app.fragments.homeV2.data.AdviceAndBannerSource;
import com.talrarix.android.app.fragments.homeV2.data.RefreshInstance;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.instore.InStoreTracker;
import com.seltaro.galbeza.tech.widget.CoreWidgetRefreshManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePageStoreRepositoryFactory implements Factory<AdviceAndBannerSource> {
  /**
   * The AdviceAndBannerSource is built by provideCoreWidgetStoreRepository. It uses in-store
   * tracking, the store manager, the user session and the CoreWidgetRefreshManager.
   */
  public static AdviceAndBannerSource provide(Context context,
      InStoreTracker inStoreTracker, StoreManager storeManager, UserManager userSession,
      CoreWidgetRefreshManager<RefreshInstance> coreWidgetRefreshManager) {
    return Preconditions.checkNotNullFromProvides(HomePageModule.INSTANCE.provideCoreWidgetStoreRepository(context, inStoreTracker, storeManager, userSession, coreWidgetRefreshManager));
  }
}
