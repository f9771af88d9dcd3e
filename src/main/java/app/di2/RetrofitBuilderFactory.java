package app.di2;

import network.NetworkMonitor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitBuilderFactory implements dagger.internal.Factory<Retrofit.Builder> {
  /**
   * Shared builder, tied to this client and the network monitor; both Retrofit factories start
   * from it.
   */
  public static Retrofit.Builder provideRetrofitBuilder(NetworkModule networkModule, OkHttpClient okHttpClient, NetworkMonitor networkMonitor) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideRetrofitBuilder(okHttpClient, networkMonitor));
  }
}
