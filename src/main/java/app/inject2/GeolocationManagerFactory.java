/*
 * Supplies a GeolocationManager by delegating to a StoreModule instance. The module is held
 * directly rather than through a provider, so every get uses the same module object. get resolves
 * the ConfigManager and Context providers on each call and passes them through the static
 * provideGeolocationManager.
 */
package app.inject2;

import android.content.Context;

import com.seltaro.galbeza.store.commons.managers.GeolocationManager;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;

public final class GeolocationManagerFactory implements dagger.internal.Factory<GeolocationManager> {
    /**
     * Fixed at construction. Unlike the two provider fields, it is never resolved again.
     */
    private final StoreModule module;
    private final javax.inject.Provider<ConfigManager> configManagerProvider;
    private final javax.inject.Provider<Context> contextProvider;

    public GeolocationManagerFactory(StoreModule module, javax.inject.Provider<ConfigManager> configManagerProvider, javax.inject.Provider<Context> contextProvider) {
      this.module = module;
      this.configManagerProvider = configManagerProvider;
      this.contextProvider = contextProvider;
    }

    @Override
    public GeolocationManager get() {
      // The config manager is resolved before the context. A null result from the module surfaces
      // as a NullPointerException from the static method.
      return provideGeolocationManager(module, configManagerProvider.get(), contextProvider.get());
    }

    public static GeolocationManagerFactory create(StoreModule module, javax.inject.Provider<ConfigManager> configManagerProvider, javax.inject.Provider<Context> contextProvider) {
      return new GeolocationManagerFactory(module, configManagerProvider, contextProvider);
    }

    /**
     * Static entry point. It holds no state, forwards to the module and passes the result through
     * dagger.internal.Preconditions.checkNotNullFromProvides.
     */
    public static GeolocationManager provideGeolocationManager(StoreModule module, ConfigManager configManager, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideGeolocationManager(configManager, context));
    }
}
