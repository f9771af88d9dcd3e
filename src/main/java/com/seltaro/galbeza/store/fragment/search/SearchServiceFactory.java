package com.seltaro.galbeza.store.fragment.search;

import android.content.Context;

import com.seltaro.galbeza.store.commons.managers.GeolocationManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.search.StoreSearchGeoHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchServiceFactory implements Factory<StoreSearchGeoHandler> {

  public static StoreSearchGeoHandler provideSearchService(Context base, StoreManager storeManager, GeolocationManager geolocationManager) {
    // Delegates to StoreSearchModule. A null handler from the module makes
    // checkNotNullFromProvides throw instead of being returned.
    return Preconditions.checkNotNullFromProvides(StoreSearchModule.INSTANCE.provideStoreSearchHandler(base, storeManager, geolocationManager));
  }
}
