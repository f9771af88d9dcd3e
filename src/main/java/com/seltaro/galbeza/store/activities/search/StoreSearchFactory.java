package com.seltaro.galbeza.store.activities.search;

import android.content.Context;

import app.base.ui.BaseNavigator;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.instore.InStoreTracker;
import com.seltaro.galbeza.store.search.SearchStoreDetailHandler;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

public final class StoreSearchFactory implements dagger.internal.Factory<SearchStoreDetailHandler> {
  /**
   * The module method called is provideStoreDetailHandler; all six arguments, navigator included,
   * are passed on in this order.
   */
  public static SearchStoreDetailHandler provideStoreSearch(Context context,
      StoreManager storeManager, UserManager userManager, EnvironmentManager environmentManager,
      InStoreTracker inStoreTracker, BaseNavigator navigator) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(StoreSearchModule.INSTANCE.provideStoreDetailHandler(context, storeManager, userManager, environmentManager, inStoreTracker, navigator));
  }
}
