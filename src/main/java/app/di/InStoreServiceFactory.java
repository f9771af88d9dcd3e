package app.di;

import com.seltaro.galbeza.store.instore.InStoreApi;

import retrofit2.Retrofit;

/**
 * This class holds no state; every call goes to StoreModule.provideInStoreService.
 */
public final class InStoreServiceFactory implements dagger.internal.Factory<InStoreApi>
{
    public static InStoreApi create(Retrofit retrofit)
    {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                StoreModule.INSTANCE.provideInStoreService(retrofit)
        );
    }
}
