/*
 * Dagger factory producing a RapidscanApi. get() resolves the module and a Retrofit from their
 * providers and hands them to the static create. That create passes the Retrofit to
 * provideBrirotiaService and throws NullPointerException if the result is null. The
 * provider-taking create only wraps the two providers in a new factory.
 */
package app.brirotia.di;

import dagger.internal.Factory;

import api.RapidscanApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class BriroTiaServiceFactory implements Factory<RapidscanApi> {
    private final javax.inject.Provider<BrirotiaModule> brirotiaModuleProvider;
    private final javax.inject.Provider<Retrofit> retrofitProvider;

    public BriroTiaServiceFactory(javax.inject.Provider<BrirotiaModule> brirotiaModuleProvider, javax.inject.Provider<Retrofit> retrofitProvider) {
      this.brirotiaModuleProvider = brirotiaModuleProvider;
      this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RapidscanApi get() {
      // Both providers are queried on every call, module first; no instance is kept between calls.
      return create(brirotiaModuleProvider.get(), retrofitProvider.get());
    }

    public static BriroTiaServiceFactory create(javax.inject.Provider<BrirotiaModule> brirotiaModuleProvider, javax.inject.Provider<Retrofit> retrofitProvider) {
      return new BriroTiaServiceFactory(brirotiaModuleProvider, retrofitProvider);
    }

    public static RapidscanApi create(BrirotiaModule brirotiaModule, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(brirotiaModule.provideBrirotiaService(retrofit));
    }
}
