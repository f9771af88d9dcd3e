package app.brirotia.di;

import app.brirotia.api.BrirotiaApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class BriroTiaServiceFactory implements Factory<BrirotiaApi> {
    /**
     * Builds the BrirotiaApi from a Retrofit the caller supplies, and this class keeps no
     * instance itself.
     */
    public static BrirotiaApi create(BrirotiaModule brirotiaModule, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(brirotiaModule.provideBrirotiaService(retrofit));
    }
}
