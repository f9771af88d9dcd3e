/*
 * Factories for the barcode scanner screen: one recovers the concrete scanner fragment from a
 * plain Fragment, the other wires the presenter to its view callback and the scanner, product,
 * store and in-store managers. The presenter factory takes the view as ScannerCallback, so the
 * fragment returned by the first method can serve as that argument.
 */
package app.di.factories

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.productpage.commons.managers.ProductManager
import com.seltaro.galbeza.scanner.manager.BarcodeScannerManager
import com.seltaro.galbeza.scanner.ui.BarcodeScannerFragment
import com.seltaro.galbeza.scanner.ui.BarcodeScannerPresenter
import com.seltaro.galbeza.scanner.ui.ScannerCallback
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.instore.InStoreTracker

class BarcodeScannerUiModule {
    
    fun asBarcodeScannerFragment(fragment: Fragment): BarcodeScannerFragment {
        // Unchecked cast: passing any other Fragment subclass throws ClassCastException here
        // rather than returning null.
        return fragment as BarcodeScannerFragment
    }
    
    fun createBarcodeScannerPresenter(
        view: ScannerCallback,
        barcodeScannerManager: BarcodeScannerManager,
        productManager: ProductManager,
        storeManager: StoreManager,
        isInStoreStatusManager: InStoreTracker
    ): BarcodeScannerPresenter {
        // A new presenter is built on every call, with arguments in the same order as the
        // parameters.
        return BarcodeScannerPresenter(view, barcodeScannerManager, productManager, storeManager, isInStoreStatusManager)
    }
}
