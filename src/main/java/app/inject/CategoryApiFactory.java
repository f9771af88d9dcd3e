/*
 * Supplies a CategoryApi by taking a NomenclatureModule and a Retrofit from providers. The
 * module's provideNomenclatureService then builds the API from that Retrofit, and a null result is
 * rejected.
 */
package app.inject;

import dagger.internal.Factory;

import app.search.api.CategoryApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class CategoryApiFactory implements Factory<CategoryApi> {
    private final javax.inject.Provider<NomenclatureModule> nomenclatureModuleProvider;
    private final javax.inject.Provider<Retrofit> retrofitProvider;

    public CategoryApiFactory(javax.inject.Provider<NomenclatureModule> nomenclatureModuleProvider, javax.inject.Provider<Retrofit> retrofitProvider) {
      this.nomenclatureModuleProvider = nomenclatureModuleProvider;
      this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CategoryApi get() {
      // This call selects the create(NomenclatureModule, Retrofit) overload by argument type,
      // which returns the API. The provider-taking create would return a new factory instead.
      return create(nomenclatureModuleProvider.get(), retrofitProvider.get());
    }

    public static CategoryApiFactory create(javax.inject.Provider<NomenclatureModule> nomenclatureModuleProvider, javax.inject.Provider<Retrofit> retrofitProvider) {
      return new CategoryApiFactory(nomenclatureModuleProvider, retrofitProvider);
    }

    /**
     * The caller supplies the Retrofit instance, and this class keeps none of its own.
     */
    public static CategoryApi create(NomenclatureModule nomenclatureModule, Retrofit retrofit) {
        // A null service throws NullPointerException here rather than being injected.
        return Preconditions.checkNotNullFromProvides(nomenclatureModule.provideNomenclatureService(retrofit));
    }
}
