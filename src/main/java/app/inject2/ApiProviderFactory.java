package app.inject2;

import retrofit2.y_2;

import app.store.api.StoreApi;

public final class ApiProviderFactory implements dagger.internal.b_2<StoreApi> {
    /**
     * Forwards the y_2 instance to the module and passes the result through dagger.internal.c_2.d.
     */
    public static StoreApi provideApi(StoreModule module, y_2 retrofit) {
        return dagger.internal.c_2.d(module.provideStoreApi(retrofit));
    }
}
