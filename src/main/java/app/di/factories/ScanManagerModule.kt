/*
 * Factory that provides the scan manager to callers, who pass store, HTTP, in-store, environment
 * and country dependencies and get back only the ScanManager interface.
 */
package app.di.factories

import com.seltaro.galbeza.scanner.manager.ScanManager
import com.seltaro.galbeza.scanner.manager.ScanManagerImpl
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.instore.InStoreTracker
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import okhttp3.OkHttpClient

class ScanManagerModule {
    
    fun createScanManager(
        storeManager: StoreManager,
        countryConfigManager: CountryConfigManager,
        okHttpClient: OkHttpClient,
        isInStoreStatusManager: InStoreTracker,
        environmentManager: EnvironmentManager
    ): ScanManager {
        // Each call builds a new ScanManagerImpl from the HTTP client and the country configuration.
        return ScanManagerImpl(okHttpClient, countryConfigManager)
    }
}
