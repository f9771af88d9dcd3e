/*
 * Supplies a ScanNfcFeature to Dagger. get reads a Context and a StoreManager from two providers
 * and builds the feature through provide. A null result from the module throws, so get never
 * returns null.
 */
package com.seltaro.galbeza.scanner;

import android.content.Context;

import scan.ScanNfcFeature;

import com.seltaro.galbeza.store.commons.managers.StoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScannerProviderFactory implements Factory<ScanNfcFeature> {
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<StoreManager> storeManagerProvider;

    public ScannerProviderFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<StoreManager> storeManagerProvider) {
      this.contextProvider = contextProvider;
      this.storeManagerProvider = storeManagerProvider;
    }

    @Override
    public ScanNfcFeature get() {
      // Reads the context provider first and the store manager provider second; both are read
      // again on each call.
      return provide(contextProvider.get(), storeManagerProvider.get());
    }

    /**
     * Static form of the constructor; neither provider is read here.
     */
    public static ScannerProviderFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<StoreManager> storeManagerProvider) {
      return new ScannerProviderFactory(contextProvider, storeManagerProvider);
    }


    /**
     * Builds the feature via ScannerModule.INSTANCE from the context and store manager. The result
     * passes through Preconditions.checkNotNullFromProvides.
     */
    public static ScanNfcFeature provide(Context context, StoreManager storeManager) {
        return Preconditions.checkNotNullFromProvides(ScannerModule.INSTANCE.provideScanNfcFeature(context, storeManager));
    }
}
