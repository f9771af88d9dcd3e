package app.inject2;

import android.content.Context;

import com.seltaro.galbeza.store.commons.managers.GeolocationManager;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;

public final class ManagerProviderFactory implements dagger.internal.Factory<GeolocationManager> {
    /**
     * Static entry point. It holds no state, forwards to the module and passes the result through
     * dagger.internal.c_2.d.
     */
    public static GeolocationManager provideManager(StoreModule module, ConfigManager configManager, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideGeolocationManager(configManager, context));
    }
}
