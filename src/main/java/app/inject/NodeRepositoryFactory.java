/*
 * Supplies a NodeRepository, which the NomenclatureModule builds from a CategoryApi, a
 * StoreManager and a ConfigManager. Each get() resolves the module and the three dependencies from
 * providers and passes them to the static create overload. That overload calls
 * provideNomenclatureRemoteRepository and rejects a null result. Of the two create overloads, one
 * wraps providers in a new factory and the other builds the repository from resolved values.
 */
package app.inject;

import dagger.internal.Factory;

import app.search.api.CategoryApi;
import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import dagger.internal.Preconditions;

public final class NodeRepositoryFactory implements Factory<NodeRepository> {
    private final javax.inject.Provider<NomenclatureModule> nomenclatureModuleProvider;
    private final javax.inject.Provider<CategoryApi> brirotiaApiProvider;
    private final javax.inject.Provider<StoreManager> preferencesManagerProvider;
    private final javax.inject.Provider<ConfigManager> configManagerProvider;

    /**
     * The providers are only stored here, and none is called until get().
     */
    public NodeRepositoryFactory(javax.inject.Provider<NomenclatureModule> nomenclatureModuleProvider, javax.inject.Provider<CategoryApi> brirotiaApiProvider, javax.inject.Provider<StoreManager> preferencesManagerProvider, javax.inject.Provider<ConfigManager> configManagerProvider) {
      this.nomenclatureModuleProvider = nomenclatureModuleProvider;
      this.brirotiaApiProvider = brirotiaApiProvider;
      this.preferencesManagerProvider = preferencesManagerProvider;
      this.configManagerProvider = configManagerProvider;
    }

    @Override
    public NodeRepository get() {
      // Overload resolution by argument type selects the create that builds the repository. The
      // providers are queried left to right, module first, so a failure in an earlier one skips
      // the rest.
      return create(nomenclatureModuleProvider.get(), brirotiaApiProvider.get(), preferencesManagerProvider.get(), configManagerProvider.get());
    }

    public static NodeRepositoryFactory create(javax.inject.Provider<NomenclatureModule> nomenclatureModuleProvider, javax.inject.Provider<CategoryApi> brirotiaApiProvider, javax.inject.Provider<StoreManager> preferencesManagerProvider, javax.inject.Provider<ConfigManager> configManagerProvider) {
      return new NodeRepositoryFactory(nomenclatureModuleProvider, brirotiaApiProvider, preferencesManagerProvider, configManagerProvider);
    }

    /**
     * Go by the types here: brirotiaApi is a CategoryApi and preferencesManager is a
     * StoreManager, and they are forwarded in that order.
     */
    public static NodeRepository create(NomenclatureModule nomenclatureModule, CategoryApi brirotiaApi, StoreManager preferencesManager, ConfigManager configManager) {
        // A null repository from the module throws NullPointerException here, before it reaches
        // any consumer.
        return Preconditions.checkNotNullFromProvides(nomenclatureModule.provideNomenclatureRemoteRepository(brirotiaApi, preferencesManager, configManager));
    }
}
