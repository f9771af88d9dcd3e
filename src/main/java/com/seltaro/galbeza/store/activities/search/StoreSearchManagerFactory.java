package com.seltaro.galbeza.store.activities.search;

import android.content.Context;

import com.seltaro.galbeza.store.commons.managers.GeolocationManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.search.StoreSearchQueryHandler;

public final class StoreSearchManagerFactory implements dagger.internal.Factory<StoreSearchQueryHandler> {
  /**
   * Builds the StoreSearchQueryHandler through the module's provideStoreSearchHandler, passing
   * context and both managers unchanged.
   */
  public static StoreSearchQueryHandler provideStoreSearchManager(Context context,
      StoreManager storeManager, GeolocationManager geolocationManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(StoreSearchModule.INSTANCE.provideStoreSearchHandler(context, storeManager, geolocationManager));
  }
}
