package app.di.factories;

import android.content.Context;

import com.seltaro.galbeza.deeplinking.commons.managers.DeepLinkingManager;
import com.seltaro.galbeza.nomenclature.commons.managers.NomenclatureManager;
import com.seltaro.galbeza.scanner.manager.BarcodeScannerManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.database.manager.SearchHistoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This class is used by DI to provide the scanner instance
 */
public final class ScannerFactory implements Factory<BarcodeScannerManager> {

    /**
     * There is no module parameter: every call goes through the shared INSTANCE, so all calls use
     * the same module object.
     */
    public static BarcodeScannerManager provideScanner(StoreManager storeManager, SearchHistoryManager searchHistoryManager,
                                                       DeepLinkingManager deepLinkingManager,
                                                       NomenclatureManager nomenclatureManager,
                                                       Context context) {
        // A null from the module throws NullPointerException here instead of reaching the places
        // that inject it.
        return Preconditions.checkNotNullFromProvides(BarcodeScannerManagerModule.INSTANCE.createBarcodeScannerManager(storeManager, searchHistoryManager,
                deepLinkingManager, nomenclatureManager, context));
    }
}
