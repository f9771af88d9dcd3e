/*
 * Supplies ForceUpdateInterceptor by asking NetworkModule for one built from an Android Context.
 * The Context is resolved from its provider on each get(), while the module object is fixed at
 * construction. The result is one of the interceptors passed into the authenticated OkHttpClient.
 */
package app.di2;

import android.content.Context;

import com.seltaro.galbeza.tech.environment.interceptors.ForceUpdateInterceptor;

public final class ForceUpdateInterceptorFactory implements dagger.internal.Factory<ForceUpdateInterceptor> {
  private final NetworkModule module;
  private final javax.inject.Provider<Context> contextProvider;

  public ForceUpdateInterceptorFactory(NetworkModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ForceUpdateInterceptor get() {
    return provideForceUpdateInterceptor(module, contextProvider.get());
  }

  public static ForceUpdateInterceptorFactory create(NetworkModule module, javax.inject.Provider<Context> contextProvider) {
    return new ForceUpdateInterceptorFactory(module, contextProvider);
  }

  public static ForceUpdateInterceptor provideForceUpdateInterceptor(NetworkModule module, Context context) {
    // A null interceptor from the module is rejected with a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideForceUpdateInterceptor(context));
  }
}
