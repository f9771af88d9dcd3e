package app.di.factories;

import com.seltaro.galbeza.productpage.commons.managers.ProductManager;
import com.seltaro.galbeza.scanner.manager.BarcodeScannerManager;
import com.seltaro.galbeza.scanner.ui.BarcodeScannerPresenter;
import com.seltaro.galbeza.scanner.ui.ScannerCallback;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.instore.InStoreTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Used by DI to provide the {@link BarcodeScannerPresenter} instance
 */
public final class BarcodeScannerPresenterFactory implements Factory<BarcodeScannerPresenter> {

    /**
     * Arguments reach the module unchanged and in the same order. If the module returns null,
     * Dagger's check throws NullPointerException, so no null presenter is ever injected.
     */
    public static BarcodeScannerPresenter provideBarcodeScannerPresenter(BarcodeScannerUiModule barcodeScannerUiModule, ScannerCallback scannerCallback, BarcodeScannerManager scannerManager, ProductManager productManager, StoreManager storeManager, InStoreTracker inStoreTracker) {
        return Preconditions.checkNotNullFromProvides(barcodeScannerUiModule.createBarcodeScannerPresenter(scannerCallback, scannerManager, productManager, storeManager, inStoreTracker));
    }
}
