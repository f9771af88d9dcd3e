package app.di;

import com.seltaro.galbeza.store.instore.InStoreApi;

import retrofit2.y_2;

/**
 * This class holds no state; every call goes to StoreModule.provideInStoreService.
 */
public final class InStoreServiceFactory implements dagger.internal.b_2<InStoreApi>
{
    public static InStoreApi create(y_2 retrofit)
    {
        return dagger.internal.c_2.d(
                StoreModule.INSTANCE.provideInStoreService(retrofit)
        );
    }
}
