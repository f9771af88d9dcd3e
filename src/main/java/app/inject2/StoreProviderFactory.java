package app.inject2;

import android.content.Context;

import com.seltaro.galbeza.store.commons.managers.GeolocationManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.instore.InStoreTracker;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;

public final class StoreProviderFactory implements dagger.internal.Factory<InStoreTracker> {
    /**
     * Forwards all six dependencies to the module unchanged and in the same order. Two parameters
     * of one type would not be caught if swapped, but these types are all distinct.
     */
    public static InStoreTracker provideStore(StoreModule module, Context context, StoreManager storeManager,
            ConfigManager configManager, GeolocationManager geolocationManager,
            SharedPreferencesManager sharedPreferencesManager, CountryConfigManager countryConfigManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideInStoreTracker(context, storeManager, configManager,
                geolocationManager, sharedPreferencesManager, countryConfigManager));
    }
}
