/*
 * Dagger factory producing a NomenclatureManager from a SearchService. On each call, get()
 * resolves the module and the service from their providers. The static create then passes the
 * service to provideNomenclatureManager and throws NullPointerException if that returns null. The
 * provider-taking create only wraps the two providers in a new factory.
 */
package app.inject;

import dagger.internal.Factory;

import app.search.SearchService;
import com.seltaro.galbeza.nomenclature.commons.managers.NomenclatureManager;
import dagger.internal.Preconditions;

public final class NomenclatureManagerFactory implements Factory<NomenclatureManager> {
    private final javax.inject.Provider<NomenclatureModule> nomenclatureModuleProvider;
    private final javax.inject.Provider<SearchService> searchServiceProvider;

    public NomenclatureManagerFactory(javax.inject.Provider<NomenclatureModule> nomenclatureModuleProvider, javax.inject.Provider<SearchService> searchServiceProvider) {
      this.nomenclatureModuleProvider = nomenclatureModuleProvider;
      this.searchServiceProvider = searchServiceProvider;
    }

    @Override
    public NomenclatureManager get() {
      // The module is resolved before the service, since arguments evaluate left to right. Nothing
      // is cached, so a new call asks both providers again.
      return create(nomenclatureModuleProvider.get(), searchServiceProvider.get());
    }

    public static NomenclatureManagerFactory create(javax.inject.Provider<NomenclatureModule> nomenclatureModuleProvider, javax.inject.Provider<SearchService> searchServiceProvider) {
      return new NomenclatureManagerFactory(nomenclatureModuleProvider, searchServiceProvider);
    }

    public static NomenclatureManager create(NomenclatureModule nomenclatureModule, SearchService searchService) {
        return Preconditions.checkNotNullFromProvides(nomenclatureModule.provideNomenclatureManager(searchService));
    }
}
