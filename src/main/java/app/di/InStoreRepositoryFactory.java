package app.di;

import com.seltaro.galbeza.store.instore.InStoreApi;
import com.seltaro.galbeza.store.instore.InStoreRepository;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;

/**
 * Each call runs StoreModule.provideInStoreRepository again; this class keeps no state of its own.
 */
public final class InStoreRepositoryFactory implements dagger.internal.Factory<InStoreRepository>
{
    public static InStoreRepository create(InStoreApi inStoreApi, CountryConfigManager countryConfigManager)
    {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                StoreModule.INSTANCE.provideInStoreRepository(inStoreApi, countryConfigManager)
        );
    }
}
