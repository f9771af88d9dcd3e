package app.di2;

import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;

import retrofit2.Retrofit;

public final class SecondaryRetrofitFactory implements dagger.internal.Factory<Retrofit> {
  /**
   * Second Retrofit from the same builder type but a different module method; keep it distinct
   * from the primary one.
   */
  public static Retrofit provideSecondaryRetrofit(NetworkModule module, Retrofit.Builder retrofitBuilder, EnvironmentManager environmentManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideBrightcoveRetrofit(retrofitBuilder, environmentManager));
  }
}
