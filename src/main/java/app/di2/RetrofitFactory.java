/*
 * Turns a Retrofit.Builder into the main Retrofit instance by passing it and the
 * EnvironmentManager to NetworkModule.provideRetrofit. It takes the same inputs as
 * SecondaryRetrofitFactory, and the two differ only in which module method they call. Any
 * difference between the resulting Retrofit objects therefore lives in NetworkModule.
 */
package app.di2;

import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;

import retrofit2.Retrofit;

public final class RetrofitFactory implements dagger.internal.Factory<Retrofit> {
  private final NetworkModule module;
  private final javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider;
  private final javax.inject.Provider<EnvironmentManager> environmentManagerProvider;

  public RetrofitFactory(NetworkModule module, javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  @Override
  public Retrofit get() {
    // The builder is resolved on each call. Whether it is a fresh object or shared with the
    // secondary factory depends on the provider passed in, which matters if the module changes the
    // builder's state.
    return provideRetrofit(module, retrofitBuilderProvider.get(), environmentManagerProvider.get());
  }

  public static RetrofitFactory create(NetworkModule module, javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider) {
    return new RetrofitFactory(module, retrofitBuilderProvider, environmentManagerProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule module, Retrofit.Builder retrofitBuilder, EnvironmentManager environmentManager) {
    // checkNotNullFromProvides throws a NullPointerException on a null Retrofit.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideRetrofit(retrofitBuilder, environmentManager));
  }
}
