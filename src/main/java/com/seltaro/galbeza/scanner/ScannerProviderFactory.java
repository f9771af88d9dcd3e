package com.seltaro.galbeza.scanner;

import android.content.Context;

import scan.ScanNfcFeature;

import com.seltaro.galbeza.store.commons.managers.StoreManager;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class ScannerProviderFactory implements b_2<ScanNfcFeature> {
    public ScannerProviderFactory() {
    }

    /**
     * Builds the feature via ScannerModule.INSTANCE from the context and store manager. The result
     * passes through c_2.d.
     */
    public static ScanNfcFeature provide(Context context, StoreManager storeManager) {
        return c_2.d(ScannerModule.INSTANCE.provideScanNfcFeature(context, storeManager));
    }
}
