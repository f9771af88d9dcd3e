package app.inject2;

import retrofit2.Retrofit;

import app.store.api.StoreApi;

public final class ApiProviderFactory implements dagger.internal.Factory<StoreApi> {
    private final StoreModule module;
    private final javax.inject.Provider<Retrofit> retrofitProvider;

    public ApiProviderFactory(StoreModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
    }

    @Override
    public StoreApi get() {
      return provideApi(module, retrofitProvider.get());
    }

    public static ApiProviderFactory create(StoreModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
      return new ApiProviderFactory(module, retrofitProvider);
    }

    /**
     * Forwards the Retrofit instance to the module and passes the result through
     * dagger.internal.Preconditions.checkNotNullFromProvides.
     */
    public static StoreApi provideApi(StoreModule module, Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideStoreService(retrofit));
    }
}
