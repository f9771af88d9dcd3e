/*
 * Supplies an Expirable for injection by delegating to
 * NomenclatureModule.provideNomenclatureRepository. The instance form keeps four providers, one of
 * them for the module itself. Its get resolves all four on each call and hands them to the static
 * create, which callers can also use directly with ready instances. Dagger's
 * checkNotNullFromProvides turns a null result from the module into a NullPointerException.
 */
package app.inject;

import dagger.internal.Factory;

import com.seltaro.galbeza.nomenclature.commons.managers.Expirable;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager;
import dagger.internal.Preconditions;

/**
 * Holds no state, so every create call goes back to the module for its result.
 */
public final class NomenclatureRepositoryFactory implements Factory<Expirable> {
    /**
     * Unlike the inject2 factories, which hold their module directly, this one gets the module
     * through a provider too, so the module is read again on every get.
     */
    private final javax.inject.Provider<NomenclatureModule> nomenclatureModuleProvider;
    private final javax.inject.Provider<ConfigManager> configManagerProvider;
    private final javax.inject.Provider<SharedPreferencesManager> preferencesManagerProvider;
    private final javax.inject.Provider<StoreManager> storeManagerProvider;

    public NomenclatureRepositoryFactory(javax.inject.Provider<NomenclatureModule> nomenclatureModuleProvider, javax.inject.Provider<ConfigManager> configManagerProvider, javax.inject.Provider<SharedPreferencesManager> preferencesManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider) {
      this.nomenclatureModuleProvider = nomenclatureModuleProvider;
      this.configManagerProvider = configManagerProvider;
      this.preferencesManagerProvider = preferencesManagerProvider;
      this.storeManagerProvider = storeManagerProvider;
    }

    @Override
    public Expirable get() {
      // The providers are resolved left to right on each call. Whether they return shared or new
      // instances depends on how they are bound, not on this class.
      return create(nomenclatureModuleProvider.get(), configManagerProvider.get(), preferencesManagerProvider.get(), storeManagerProvider.get());
    }

    /**
     * This only wraps the providers; nothing is resolved until get.
     */
    public static NomenclatureRepositoryFactory create(javax.inject.Provider<NomenclatureModule> nomenclatureModuleProvider, javax.inject.Provider<ConfigManager> configManagerProvider, javax.inject.Provider<SharedPreferencesManager> preferencesManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider) {
      return new NomenclatureRepositoryFactory(nomenclatureModuleProvider, configManagerProvider, preferencesManagerProvider, storeManagerProvider);
    }

    public static Expirable create(NomenclatureModule nomenclatureModule, ConfigManager configManager, SharedPreferencesManager preferencesManager, StoreManager storeManager) {
        // Arguments pass straight through in declared order, and the result is typed as Expirable.
        return Preconditions.checkNotNullFromProvides(nomenclatureModule.provideNomenclatureRepository(configManager, preferencesManager, storeManager));
    }
}
