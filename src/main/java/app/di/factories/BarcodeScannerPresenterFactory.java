/*
 * Builds a BarcodeScannerPresenter for the dependency graph. get pulls one value from each of its
 * six providers and passes them to the static provideBarcodeScannerPresenter, which asks the
 * resolved BarcodeScannerUiModule to create the presenter from the other five. The constructor and
 * create only store providers, so nothing is resolved until get runs. The static method can also
 * be called directly with ready-made arguments, bypassing the providers.
 */
package app.di.factories;

import dagger.internal.Factory;

import com.seltaro.galbeza.productpage.commons.managers.ProductManager;
import com.seltaro.galbeza.scanner.manager.BarcodeScannerManager;
import com.seltaro.galbeza.scanner.ui.BarcodeScannerPresenter;
import com.seltaro.galbeza.scanner.ui.ScannerCallback;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.instore.InStoreTracker;

import dagger.internal.Preconditions;

/**
 * Used by DI to provide the {@link BarcodeScannerPresenter} instance
 */
public final class BarcodeScannerPresenterFactory implements Factory<BarcodeScannerPresenter> {
    /**
     * Each provider field is resolved anew on every get call; whether two presenters share a
     * dependency depends on what that provider returns.
     */
    private final javax.inject.Provider<BarcodeScannerUiModule> barcodeScannerUiModuleProvider;
    private final javax.inject.Provider<ScannerCallback> scannerCallbackProvider;
    private final javax.inject.Provider<BarcodeScannerManager> scannerManagerProvider;
    private final javax.inject.Provider<ProductManager> productManagerProvider;
    private final javax.inject.Provider<StoreManager> storeManagerProvider;
    private final javax.inject.Provider<InStoreTracker> inStoreTrackerProvider;

    public BarcodeScannerPresenterFactory(javax.inject.Provider<BarcodeScannerUiModule> barcodeScannerUiModuleProvider, javax.inject.Provider<ScannerCallback> scannerCallbackProvider, javax.inject.Provider<BarcodeScannerManager> scannerManagerProvider, javax.inject.Provider<ProductManager> productManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<InStoreTracker> inStoreTrackerProvider) {
      this.barcodeScannerUiModuleProvider = barcodeScannerUiModuleProvider;
      this.scannerCallbackProvider = scannerCallbackProvider;
      this.scannerManagerProvider = scannerManagerProvider;
      this.productManagerProvider = productManagerProvider;
      this.storeManagerProvider = storeManagerProvider;
      this.inStoreTrackerProvider = inStoreTrackerProvider;
    }

    @Override
    public BarcodeScannerPresenter get() {
      // Java evaluates arguments left to right, so the module is resolved before the callback,
      // manager, product, store and tracker providers, in that order; a provider that throws stops
      // the rest from running.
      return provideBarcodeScannerPresenter(barcodeScannerUiModuleProvider.get(), scannerCallbackProvider.get(), scannerManagerProvider.get(), productManagerProvider.get(), storeManagerProvider.get(), inStoreTrackerProvider.get());
    }

    public static BarcodeScannerPresenterFactory create(javax.inject.Provider<BarcodeScannerUiModule> barcodeScannerUiModuleProvider, javax.inject.Provider<ScannerCallback> scannerCallbackProvider, javax.inject.Provider<BarcodeScannerManager> scannerManagerProvider, javax.inject.Provider<ProductManager> productManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<InStoreTracker> inStoreTrackerProvider) {
      return new BarcodeScannerPresenterFactory(barcodeScannerUiModuleProvider, scannerCallbackProvider, scannerManagerProvider, productManagerProvider, storeManagerProvider, inStoreTrackerProvider);
    }


    public static BarcodeScannerPresenter provideBarcodeScannerPresenter(BarcodeScannerUiModule barcodeScannerUiModule, ScannerCallback scannerCallback, BarcodeScannerManager scannerManager, ProductManager productManager, StoreManager storeManager, InStoreTracker inStoreTracker) {
        // Passes the five remaining dependencies in the order they were received; a null result
        // from createBarcodeScannerPresenter becomes a NullPointerException here rather than a
        // null presenter.
        return Preconditions.checkNotNullFromProvides(barcodeScannerUiModule.createBarcodeScannerPresenter(scannerCallback, scannerManager, productManager, storeManager, inStoreTracker));
    }
}
