package app.inject2;

import retrofit2.Retrofit;

import app.store.api.StoreApi;

public final class ApiProviderFactory implements dagger.internal.Factory<StoreApi> {
    /**
     * Forwards the y_2 instance to the module and passes the result through dagger.internal.c_2.d.
     */
    public static StoreApi provideApi(StoreModule module, Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideStoreApi(retrofit));
    }
}
