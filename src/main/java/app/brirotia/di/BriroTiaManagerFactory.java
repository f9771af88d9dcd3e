/*
 * Dagger factory that builds a BrirotiaManager. The injected get() pulls one value from each of
 * seven providers and passes them to the static create overload. That overload calls
 * BrirotiaModule.provideBrirotiaManager with the six dependencies and rejects a null result. The
 * other static create only wraps the providers in a new factory. Nothing is cached here, so every
 * get() asks every provider again.
 */
package app.brirotia.di;

import dagger.internal.Factory;

import api.RapidscanApi;
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager;
import com.seltaro.galbeza.tech.notification.managers.AirshipManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;
import dagger.internal.Preconditions;

public final class BriroTiaManagerFactory implements Factory<BrirotiaManager> {
    /**
     * Resolved on each get() together with the six dependencies. Its provide method does the
     * actual construction.
     */
    private final javax.inject.Provider<BrirotiaModule> brirotiaModuleProvider;
    /**
     * Typed RapidscanApi, the same type that BriroTiaServiceFactory produces.
     */
    private final javax.inject.Provider<RapidscanApi> brirotiaApiProvider;
    private final javax.inject.Provider<SharedPreferencesManager> preferencesManagerProvider;
    private final javax.inject.Provider<StoreManager> storeManagerProvider;
    private final javax.inject.Provider<ConfigManager> configManagerProvider;
    private final javax.inject.Provider<UserManager> userManagerProvider;
    private final javax.inject.Provider<AirshipManager> airshipManagerProvider;

    public BriroTiaManagerFactory(javax.inject.Provider<BrirotiaModule> brirotiaModuleProvider, javax.inject.Provider<RapidscanApi> brirotiaApiProvider, javax.inject.Provider<SharedPreferencesManager> preferencesManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<ConfigManager> configManagerProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<AirshipManager> airshipManagerProvider) {
      this.brirotiaModuleProvider = brirotiaModuleProvider;
      this.brirotiaApiProvider = brirotiaApiProvider;
      this.preferencesManagerProvider = preferencesManagerProvider;
      this.storeManagerProvider = storeManagerProvider;
      this.configManagerProvider = configManagerProvider;
      this.userManagerProvider = userManagerProvider;
      this.airshipManagerProvider = airshipManagerProvider;
    }

    @Override
    public BrirotiaManager get() {
      // Java evaluates these arguments left to right, so the providers are asked in declaration
      // order. If one of them throws, the later ones are never asked and no manager is built.
      return create(brirotiaModuleProvider.get(), brirotiaApiProvider.get(), preferencesManagerProvider.get(), storeManagerProvider.get(), configManagerProvider.get(), userManagerProvider.get(), airshipManagerProvider.get());
    }

    /**
     * Builds only the factory, not a manager; no provider is queried until get() runs.
     */
    public static BriroTiaManagerFactory create(javax.inject.Provider<BrirotiaModule> brirotiaModuleProvider, javax.inject.Provider<RapidscanApi> brirotiaApiProvider, javax.inject.Provider<SharedPreferencesManager> preferencesManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<ConfigManager> configManagerProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<AirshipManager> airshipManagerProvider) {
      return new BriroTiaManagerFactory(brirotiaModuleProvider, brirotiaApiProvider, preferencesManagerProvider, storeManagerProvider, configManagerProvider, userManagerProvider, airshipManagerProvider);
    }

    public static BrirotiaManager create(BrirotiaModule brirotiaModule, RapidscanApi brirotiaApi, SharedPreferencesManager preferencesManager, StoreManager storeManager, ConfigManager configManager, UserManager userManager, AirshipManager airshipManager) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null.
        // Callers therefore get a manager or an exception, never null.
        return Preconditions.checkNotNullFromProvides(brirotiaModule.provideBrirotiaManager(brirotiaApi, preferencesManager, storeManager, configManager, userManager, airshipManager));
    }
}
