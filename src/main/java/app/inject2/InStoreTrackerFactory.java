/*
 * Supplies an InStoreTracker by calling StoreModule.provideIsInStoreStatusManager, so the module
 * method's name does not match the produced type. The module object is fixed at construction. The
 * six dependencies come through providers that get reads on every call, in this order: context,
 * store manager, config manager, geolocation manager, shared preferences manager, country config
 * manager. create only wraps the providers; the static provideInStoreTracker does the work and can
 * be called directly with ready instances.
 */
package app.inject2;

import android.content.Context;

import com.seltaro.galbeza.store.commons.managers.GeolocationManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.instore.InStoreTracker;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;

public final class InStoreTrackerFactory implements dagger.internal.Factory<InStoreTracker> {
    /**
     * Held directly, so every tracker this factory makes comes from this one module object.
     */
    private final StoreModule module;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<StoreManager> storeManagerProvider;
    private final javax.inject.Provider<ConfigManager> configManagerProvider;
    private final javax.inject.Provider<GeolocationManager> geolocationManagerProvider;
    private final javax.inject.Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider;

    public InStoreTrackerFactory(StoreModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<ConfigManager> configManagerProvider, javax.inject.Provider<GeolocationManager> geolocationManagerProvider, javax.inject.Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
      this.storeManagerProvider = storeManagerProvider;
      this.configManagerProvider = configManagerProvider;
      this.geolocationManagerProvider = geolocationManagerProvider;
      this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
      this.countryConfigManagerProvider = countryConfigManagerProvider;
    }

    @Override
    public InStoreTracker get() {
      // Each provider is asked once per get, left to right. If one of them throws, the later ones
      // are not called and no tracker is built.
      return provideInStoreTracker(module, contextProvider.get(), storeManagerProvider.get(), configManagerProvider.get(), geolocationManagerProvider.get(), sharedPreferencesManagerProvider.get(), countryConfigManagerProvider.get());
    }

    /**
     * Returns a new factory on each call; nothing is resolved until get.
     */
    public static InStoreTrackerFactory create(StoreModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<ConfigManager> configManagerProvider, javax.inject.Provider<GeolocationManager> geolocationManagerProvider, javax.inject.Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider) {
      return new InStoreTrackerFactory(module, contextProvider, storeManagerProvider, configManagerProvider, geolocationManagerProvider, sharedPreferencesManagerProvider, countryConfigManagerProvider);
    }

    /**
     * Forwards all six dependencies to the module unchanged and in the same order. Two parameters
     * of one type would not be caught if swapped, but these types are all distinct.
     */
    public static InStoreTracker provideInStoreTracker(StoreModule module, Context context, StoreManager storeManager,
            ConfigManager configManager, GeolocationManager geolocationManager,
            SharedPreferencesManager sharedPreferencesManager, CountryConfigManager countryConfigManager) {
        // A null from the module becomes a NullPointerException here instead of reaching the
        // injection site.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideIsInStoreStatusManager(context, storeManager, configManager,
                geolocationManager, sharedPreferencesManager, countryConfigManager));
    }
}
