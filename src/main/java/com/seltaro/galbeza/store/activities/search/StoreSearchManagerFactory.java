/*
 * Builds the StoreSearchQueryHandler. get() resolves a Context, the StoreManager and the
 * GeolocationManager and passes them to StoreSearchModule.provideStoreSearchHandler. The static
 * provide method accepts the same three values for callers that already have them.
 */
package com.seltaro.galbeza.store.activities.search;

import android.content.Context;

import com.seltaro.galbeza.store.commons.managers.GeolocationManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.search.StoreSearchQueryHandler;

public final class StoreSearchManagerFactory implements dagger.internal.Factory<StoreSearchQueryHandler> {
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<StoreManager> storeManagerProvider;
  /**
   * The geolocation manager sets this handler apart from the detail handler built in
   * StoreSearchFactory, which instead receives user, environment, tracker and navigator
   * dependencies.
   */
  private final javax.inject.Provider<GeolocationManager> geolocationManagerProvider;

  public StoreSearchManagerFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<GeolocationManager> geolocationManagerProvider) {
    this.contextProvider = contextProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.geolocationManagerProvider = geolocationManagerProvider;
  }

  @Override
  public StoreSearchQueryHandler get() {
    // Each get() reads all three providers and calls the module again; whether instances repeat is
    // up to the providers.
    return provideStoreSearchManager(contextProvider.get(), storeManagerProvider.get(), geolocationManagerProvider.get());
  }

  public static StoreSearchManagerFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<GeolocationManager> geolocationManagerProvider) {
    return new StoreSearchManagerFactory(contextProvider, storeManagerProvider, geolocationManagerProvider);
  }

  public static StoreSearchQueryHandler provideStoreSearchManager(Context context,
      StoreManager storeManager, GeolocationManager geolocationManager) {
    // Module and wrapper names differ (provideStoreSearchHandler vs provideStoreSearchManager).
    // Any null from the module throws.
    return dagger.internal.Preconditions.checkNotNullFromProvides(StoreSearchModule.INSTANCE.provideStoreSearchHandler(context, storeManager, geolocationManager));
  }
}
