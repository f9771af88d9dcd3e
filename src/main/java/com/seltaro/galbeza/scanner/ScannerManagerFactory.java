/*
 * Builds ScannerPresenter instances for Dagger. get reads six providers: view, NFC feature, scan
 * manager, store manager, country config manager and in-store tracker. It then passes them through
 * provide to ScannerModule.INSTANCE.providePresenter. The providers are held from construction,
 * and each get reads all six again.
 */
package com.seltaro.galbeza.scanner;

import scan.ScanNfcFeature;

import com.seltaro.galbeza.scanner.manager.ScanManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.instore.InStoreTracker;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The type argument is ScannerPresenter, so get yields a presenter, not a manager.
 */
public final class ScannerManagerFactory implements Factory<ScannerPresenter> {
    private final javax.inject.Provider<ScannerView> viewProvider;
    private final javax.inject.Provider<ScanNfcFeature> scanNfcFeatureProvider;
    private final javax.inject.Provider<ScanManager> scanManagerProvider;
    private final javax.inject.Provider<StoreManager> storeManagerProvider;
    private final javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider;
    private final javax.inject.Provider<InStoreTracker> inStoreTrackerProvider;

    public ScannerManagerFactory(javax.inject.Provider<ScannerView> viewProvider, javax.inject.Provider<ScanNfcFeature> scanNfcFeatureProvider, javax.inject.Provider<ScanManager> scanManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider, javax.inject.Provider<InStoreTracker> inStoreTrackerProvider) {
      this.viewProvider = viewProvider;
      this.scanNfcFeatureProvider = scanNfcFeatureProvider;
      this.scanManagerProvider = scanManagerProvider;
      this.storeManagerProvider = storeManagerProvider;
      this.countryConfigManagerProvider = countryConfigManagerProvider;
      this.inStoreTrackerProvider = inStoreTrackerProvider;
    }

    @Override
    public ScannerPresenter get() {
      // Providers are read in the same order as the constructor parameters, so any side effects of
      // a provider happen in that order.
      return provide(viewProvider.get(), scanNfcFeatureProvider.get(), scanManagerProvider.get(), storeManagerProvider.get(), countryConfigManagerProvider.get(), inStoreTrackerProvider.get());
    }

    /**
     * Static form of the constructor; it stores the six providers without reading them.
     */
    public static ScannerManagerFactory create(javax.inject.Provider<ScannerView> viewProvider, javax.inject.Provider<ScanNfcFeature> scanNfcFeatureProvider, javax.inject.Provider<ScanManager> scanManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider, javax.inject.Provider<InStoreTracker> inStoreTrackerProvider) {
      return new ScannerManagerFactory(viewProvider, scanNfcFeatureProvider, scanManagerProvider, storeManagerProvider, countryConfigManagerProvider, inStoreTrackerProvider);
    }


    public static ScannerPresenter provide(ScannerView view, ScanNfcFeature scanNfcFeature, ScanManager scanManager, StoreManager storeManager, CountryConfigManager countryConfigManager, InStoreTracker inStoreTracker) {
        // checkNotNullFromProvides throws if providePresenter returns null, so no null presenter
        // reaches an injection site.
        return Preconditions.checkNotNullFromProvides(ScannerModule.INSTANCE.providePresenter(view, scanNfcFeature, scanManager, storeManager, countryConfigManager, inStoreTracker));
    }
}
