package app.di.factories;

import com.seltaro.galbeza.scanner.manager.ScanManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.instore.InStoreTracker;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for ScanManager; all construction is delegated to the module.
 */
public final class ScannerManagerFactory implements Factory<ScanManager> {

    public static ScanManager provideScannerManager(ScanManagerModule module,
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
