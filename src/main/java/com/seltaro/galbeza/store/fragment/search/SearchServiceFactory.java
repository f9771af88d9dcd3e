/*
 * Supplies a `StoreSearchGeoHandler` to Dagger. `get` pulls a context, a `StoreManager` and a
 * `GeolocationManager` from its three providers and passes them, in that order, to
 * `StoreSearchModule.provideStoreSearchHandler`. The constructor and `create` only store the
 * providers, so nothing is resolved until `get` runs. Each `get` call queries every provider and
 * the module again, and a null result from the module fails the null check.
 */
package com.seltaro.galbeza.store.fragment.search;

import android.content.Context;

import com.seltaro.galbeza.store.commons.managers.GeolocationManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.search.StoreSearchGeoHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchServiceFactory implements Factory<StoreSearchGeoHandler> {
  private final javax.inject.Provider<Context> baseProvider;
  private final javax.inject.Provider<StoreManager> storeManagerProvider;
  private final javax.inject.Provider<GeolocationManager> geolocationManagerProvider;

  public SearchServiceFactory(javax.inject.Provider<Context> baseProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<GeolocationManager> geolocationManagerProvider) {
    this.baseProvider = baseProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.geolocationManagerProvider = geolocationManagerProvider;
  }

  @Override
  public StoreSearchGeoHandler get() {
    return provideSearchService(baseProvider.get(), storeManagerProvider.get(), geolocationManagerProvider.get());
  }

  public static SearchServiceFactory create(javax.inject.Provider<Context> baseProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<GeolocationManager> geolocationManagerProvider) {
    return new SearchServiceFactory(baseProvider, storeManagerProvider, geolocationManagerProvider);
  }


  /**
   * Static so generated code can call the module directly with values it already holds.
   * `checkNotNullFromProvides` throws instead of letting a null handler through.
   */
  public static StoreSearchGeoHandler provideSearchService(Context base, StoreManager storeManager, GeolocationManager geolocationManager) {
    return Preconditions.checkNotNullFromProvides(StoreSearchModule.INSTANCE.provideStoreSearchHandler(base, storeManager, geolocationManager));
  }
}
