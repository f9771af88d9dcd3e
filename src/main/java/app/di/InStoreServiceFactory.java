/*
 * Supplies InStoreApi for Dagger by taking a Retrofit from its provider on each get() call and
 * passing it to StoreModule.INSTANCE.provideInStoreService.
 */
package app.di;

import com.seltaro.galbeza.store.instore.InStoreApi;

import retrofit2.Retrofit;

public final class InStoreServiceFactory implements dagger.internal.Factory<InStoreApi>
{
    private final javax.inject.Provider<Retrofit> retrofitProvider;

    public InStoreServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
      this.retrofitProvider = retrofitProvider;
    }

    @Override
    public InStoreApi get() {
      return create(retrofitProvider.get());
    }

    public static InStoreServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
      return new InStoreServiceFactory(retrofitProvider);
    }

    /**
     * Usable without a factory instance; a null from the module raises a NullPointerException
     * instead of being returned.
     */
    public static InStoreApi create(Retrofit retrofit)
    {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                StoreModule.INSTANCE.provideInStoreService(retrofit)
        );
    }
}
