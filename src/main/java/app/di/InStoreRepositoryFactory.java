/*
 * Supplies InStoreRepository instances for Dagger: get() asks both providers for a fresh argument
 * on each call, then passes them to the static create, which builds the repository through
 * StoreModule.INSTANCE and rejects a null result.
 */
package app.di;

import com.seltaro.galbeza.store.instore.InStoreApi;
import com.seltaro.galbeza.store.instore.InStoreRepository;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;

public final class InStoreRepositoryFactory implements dagger.internal.Factory<InStoreRepository>
{
    private final javax.inject.Provider<InStoreApi> inStoreApiProvider;
    private final javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider;

    public InStoreRepositoryFactory(javax.inject.Provider<InStoreApi> inStoreApiProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider) {
      this.inStoreApiProvider = inStoreApiProvider;
      this.countryConfigManagerProvider = countryConfigManagerProvider;
    }

    /**
     * Nothing is cached here, so each call asks both providers again and calls the module again.
     */
    @Override
    public InStoreRepository get() {
      return create(inStoreApiProvider.get(), countryConfigManagerProvider.get());
    }

    public static InStoreRepositoryFactory create(javax.inject.Provider<InStoreApi> inStoreApiProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider) {
      return new InStoreRepositoryFactory(inStoreApiProvider, countryConfigManagerProvider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
     * callers never receive null from this path.
     */
    public static InStoreRepository create(InStoreApi inStoreApi, CountryConfigManager countryConfigManager)
    {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                StoreModule.INSTANCE.provideInStoreRepository(inStoreApi, countryConfigManager)
        );
    }
}
