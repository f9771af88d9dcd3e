/*
 * Builds a second Retrofit instance from the same inputs as RetrofitFactory, a Retrofit.Builder
 * and the EnvironmentManager, but routes them through a different NetworkModule method. Both
 * factories produce the Retrofit type, so the graph must keep their two bindings apart or they
 * would clash.
 */
package app.di2;

import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;

import retrofit2.Retrofit;

public final class SecondaryRetrofitFactory implements dagger.internal.Factory<Retrofit> {
  private final NetworkModule module;
  private final javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider;
  private final javax.inject.Provider<EnvironmentManager> environmentManagerProvider;

  public SecondaryRetrofitFactory(NetworkModule module, javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  @Override
  public Retrofit get() {
    // Builder and environment manager are resolved afresh each call before the module is invoked.
    return provideSecondaryRetrofit(module, retrofitBuilderProvider.get(), environmentManagerProvider.get());
  }

  public static SecondaryRetrofitFactory create(NetworkModule module, javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider) {
    return new SecondaryRetrofitFactory(module, retrofitBuilderProvider, environmentManagerProvider);
  }

  public static Retrofit provideSecondaryRetrofit(NetworkModule module, Retrofit.Builder retrofitBuilder, EnvironmentManager environmentManager) {
    // Delegates to a module method whose name differs from this method's, so a rename on either
    // side must be mirrored here. A null result becomes a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideBrightcoveRetrofit(retrofitBuilder, environmentManager));
  }
}
