/*
 * Supplies MaintenanceModeInterceptor from NetworkModule, built from an Android Context that is
 * resolved from its provider on every get(). The module object itself is set once in the
 * constructor. The interceptor is one of the inputs AuthenticatedHttpClientFactory attaches to the
 * authenticated client.
 */
package app.di2;

import android.content.Context;

import com.seltaro.galbeza.tech.environment.interceptors.MaintenanceModeInterceptor;

public final class MaintenanceModeInterceptorFactory implements dagger.internal.Factory<MaintenanceModeInterceptor> {
  private final NetworkModule module;
  private final javax.inject.Provider<Context> contextProvider;

  public MaintenanceModeInterceptorFactory(NetworkModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MaintenanceModeInterceptor get() {
    return provideMaintenanceModeInterceptor(module, contextProvider.get());
  }

  public static MaintenanceModeInterceptorFactory create(NetworkModule module, javax.inject.Provider<Context> contextProvider) {
    return new MaintenanceModeInterceptorFactory(module, contextProvider);
  }

  public static MaintenanceModeInterceptor provideMaintenanceModeInterceptor(NetworkModule module, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMaintenanceModeInterceptor(context));
  }
}
