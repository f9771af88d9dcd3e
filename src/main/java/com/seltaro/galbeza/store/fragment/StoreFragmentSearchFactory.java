package com.seltaro.galbeza.store.fragment;

import android.content.Context;

import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.instore.InStoreTracker;
import com.seltaro.galbeza.store.search.StoreDetailSearchHandler;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

public final class StoreFragmentSearchFactory implements dagger.internal.Factory<StoreDetailSearchHandler> {
  /**
   * The detail handler is built with the StoreView itself as last argument, alongside the managers
   * and tracker, all forwarded unchanged to the module.
   */
  public static StoreDetailSearchHandler provideFragmentSearch(Context context,
      StoreManager storeManager, UserManager userManager, EnvironmentManager environmentManager,
      InStoreTracker inStoreTracker, StoreView storeView) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(StoreFragmentModule.INSTANCE.provideFragmentSearch(context, storeManager, userManager, environmentManager, inStoreTracker, storeView));
  }
}
