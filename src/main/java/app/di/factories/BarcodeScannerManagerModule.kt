/*
 * Factory that builds the barcode scanner manager from the store, search history, deep-linking and
 * nomenclature managers, hiding the concrete class behind the BarcodeScannerManager interface.
 */
package app.di.factories

import android.content.Context
import com.seltaro.galbeza.deeplinking.commons.managers.DeepLinkingManager
import com.seltaro.galbeza.nomenclature.commons.managers.NomenclatureManager
import com.seltaro.galbeza.scanner.manager.BarcodeScannerManager
import com.seltaro.galbeza.scanner.manager.BarcodeScannerManagerImpl
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.tech.database.manager.SearchHistoryManager

object BarcodeScannerManagerModule {
    
    fun createBarcodeScannerManager(
        storeManager: StoreManager,
        mSearchHistoryManager: SearchHistoryManager,
        mDeepLinkingManager: DeepLinkingManager,
        nomenclatureManager: NomenclatureManager,
        context: Context
    ): BarcodeScannerManager {
        // Each call creates a new BarcodeScannerManagerImpl, so a caller wanting one shared
        // manager must hold the returned instance itself.
        return BarcodeScannerManagerImpl(storeManager, mSearchHistoryManager, mDeepLinkingManager, nomenclatureManager)
    }
}
