package com.seltaro.galbeza.store.activities.search;

import android.content.Context;

import com.seltaro.galbeza.store.commons.managers.GeolocationManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.search.StoreSearchQueryHandler;

public final class StoreSearchManagerFactory implements dagger.internal.b_2<StoreSearchQueryHandler> {
  /**
   * Builds the StoreSearchQueryHandler through the module's provideStoreSearchHandler, passing
   * context and both managers unchanged.
   */
  public static StoreSearchQueryHandler provideStoreSearchManager(Context context,
      StoreManager storeManager, GeolocationManager geolocationManager) {
    return dagger.internal.c_2.d(StoreSearchModule.INSTANCE.provideStoreSearchHandler(context, storeManager, geolocationManager));
  }
}
