/*
 * Produces a Retrofit.Builder from NetworkModule, an OkHttpClient and a NetworkMonitor, with the
 * module obtained from a provider rather than held directly. The builder returned here is the
 * input to both RetrofitFactory and SecondaryRetrofitFactory, which finish it with environment
 * data. Which OkHttpClient binding feeds okHttpClientProvider is set by the graph wiring.
 */
package app.di2;

import network.NetworkMonitor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitBuilderFactory implements dagger.internal.Factory<Retrofit.Builder> {
  private final javax.inject.Provider<NetworkModule> networkModuleProvider;
  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;
  private final javax.inject.Provider<NetworkMonitor> networkMonitorProvider;

  public RetrofitBuilderFactory(javax.inject.Provider<NetworkModule> networkModuleProvider, javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<NetworkMonitor> networkMonitorProvider) {
    this.networkModuleProvider = networkModuleProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Resolves module, client and monitor in that order on every call, then delegates to the
    // static path.
    return provideRetrofitBuilder(networkModuleProvider.get(), okHttpClientProvider.get(), networkMonitorProvider.get());
  }

  public static RetrofitBuilderFactory create(javax.inject.Provider<NetworkModule> networkModuleProvider, javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<NetworkMonitor> networkMonitorProvider) {
    return new RetrofitBuilderFactory(networkModuleProvider, okHttpClientProvider, networkMonitorProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(NetworkModule networkModule, OkHttpClient okHttpClient, NetworkMonitor networkMonitor) {
    // A null builder from the module becomes a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideRetrofitBuilder(okHttpClient, networkMonitor));
  }
}
