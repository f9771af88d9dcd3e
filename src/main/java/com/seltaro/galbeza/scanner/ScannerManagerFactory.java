package com.seltaro.galbeza.scanner;

import scan.ScanNfcFeature;

import com.seltaro.galbeza.scanner.manager.ScanManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.instore.InStoreTracker;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Despite its name, this provides ScannerPresenter, as its type parameter and return type show.
 */
public final class ScannerManagerFactory implements Factory<ScannerPresenter> {
    public ScannerManagerFactory() {
    }

    /**
     * Arguments go to providePresenter in the same order. Nothing is cached, so every call
     * delegates.
     */
    public static ScannerPresenter provide(ScannerView view, ScanNfcFeature scanNfcFeature, ScanManager scanManager, StoreManager storeManager, CountryConfigManager countryConfigManager, InStoreTracker inStoreTracker) {
        return Preconditions.checkNotNullFromProvides(ScannerModule.INSTANCE.providePresenter(view, scanNfcFeature, scanManager, storeManager, countryConfigManager, inStoreTracker));
    }
}
