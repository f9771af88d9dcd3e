/*
 * Supplies the StoreApi web service by handing a Retrofit instance to
 * StoreModule.provideStoreService; note that the module method's name differs from the produced
 * type's. The module object is fixed per factory, while Retrofit is read from its provider on
 * every get.
 */
package app.inject2;

import retrofit2.Retrofit;

import app.store.api.StoreApi;

public final class StoreApiFactory implements dagger.internal.Factory<StoreApi> {
    private final StoreModule module;
    private final javax.inject.Provider<Retrofit> retrofitProvider;

    public StoreApiFactory(StoreModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
    }

    @Override
    public StoreApi get() {
      // Retrofit is resolved from its provider on each call, before the call is delegated to the
      // module.
      return provideStoreApi(module, retrofitProvider.get());
    }

    public static StoreApiFactory create(StoreModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
      return new StoreApiFactory(module, retrofitProvider);
    }

    /**
     * Forwards the Retrofit instance to the module and passes the result through
     * dagger.internal.Preconditions.checkNotNullFromProvides.
     */
    public static StoreApi provideStoreApi(StoreModule module, Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideStoreService(retrofit));
    }
}
