package app.inject;

import app.search.api.CategoryApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class RetrofitServiceFactory implements Factory<CategoryApi> {
    /**
     * The caller supplies the Retrofit instance, and this class keeps none of its own.
     */
    public static CategoryApi create(NomenclatureModule nomenclatureModule, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(nomenclatureModule.provideNomenclatureService(retrofit));
    }
}
