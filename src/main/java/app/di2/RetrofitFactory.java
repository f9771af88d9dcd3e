package app.di2;

import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;

import retrofit2.Retrofit;

public final class RetrofitFactory implements dagger.internal.Factory<Retrofit> {
  /**
   * Primary Retrofit instance, built from the injected builder and the environment manager.
   */
  public static Retrofit provideRetrofit(NetworkModule module, Retrofit.Builder retrofitBuilder, EnvironmentManager environmentManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideRetrofit(retrofitBuilder, environmentManager));
  }
}
