/*
 * Produces ScanManager objects by combining a ScanManagerModule with five providers: store,
 * country config, HTTP client, in-store tracker and environment. The module is given at
 * construction, and the factory keeps that same object for its lifetime. On each get(), the module
 * and freshly fetched dependencies are passed to the static provideScanManager.
 */
package app.di.factories;

import dagger.internal.Factory;

import com.seltaro.galbeza.scanner.manager.ScanManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.instore.InStoreTracker;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for ScanManager; all construction is delegated to the module.
 */
public final class ScanManagerFactory implements Factory<ScanManager> {
    /**
     * The module is held directly rather than through a provider, so every get() calls
     * createScanManager on this one module object.
     */
    private final ScanManagerModule module;
    private final javax.inject.Provider<StoreManager> storeManagerProvider;
    private final javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider;
    private final javax.inject.Provider<OkHttpClient> httpClientProvider;
    private final javax.inject.Provider<InStoreTracker> inStoreTrackerProvider;
    private final javax.inject.Provider<EnvironmentManager> envManagerProvider;

    /**
     * No argument is checked here, so a null provider only fails when get() calls it.
     */
    public ScanManagerFactory(ScanManagerModule module, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider, javax.inject.Provider<OkHttpClient> httpClientProvider, javax.inject.Provider<InStoreTracker> inStoreTrackerProvider, javax.inject.Provider<EnvironmentManager> envManagerProvider) {
      this.module = module;
      this.storeManagerProvider = storeManagerProvider;
      this.countryConfigManagerProvider = countryConfigManagerProvider;
      this.httpClientProvider = httpClientProvider;
      this.inStoreTrackerProvider = inStoreTrackerProvider;
      this.envManagerProvider = envManagerProvider;
    }

    @Override
    public ScanManager get() {
      // The arguments are evaluated left to right, so the providers run in field order before the
      // module is asked for anything. An exception from an earlier provider stops the later ones
      // from being queried.
      return provideScanManager(module, storeManagerProvider.get(), countryConfigManagerProvider.get(), httpClientProvider.get(), inStoreTrackerProvider.get(), envManagerProvider.get());
    }

    /**
     * This takes the module plus the providers, in the same order as the constructor. Callers that
     * already hold resolved values can call provideScanManager instead.
     */
    public static ScanManagerFactory create(ScanManagerModule module, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider, javax.inject.Provider<OkHttpClient> httpClientProvider, javax.inject.Provider<InStoreTracker> inStoreTrackerProvider, javax.inject.Provider<EnvironmentManager> envManagerProvider) {
      return new ScanManagerFactory(module, storeManagerProvider, countryConfigManagerProvider, httpClientProvider, inStoreTrackerProvider, envManagerProvider);
    }


    /**
     * Being static, this builds a ScanManager from plain values without a factory. All five
     * dependencies go to the module unchanged and in the same order.
     */
    public static ScanManager provideScanManager(ScanManagerModule module,
                                                    StoreManager storeManager,
                                                    CountryConfigManager countryConfigManager,
                                                    OkHttpClient httpClient,
                                                    InStoreTracker inStoreTracker,
                                                    EnvironmentManager envManager) {
        // The module's result goes through Dagger's not-null check, so a null ScanManager throws
        // NullPointerException here rather than later in a consumer. A null module fails even
        // earlier.
        return Preconditions.checkNotNullFromProvides(module.createScanManager(storeManager, countryConfigManager, httpClient, inStoreTracker, envManager));
    }
}
