package app.di2;

import android.content.Context;

import com.seltaro.galbeza.tech.environment.interceptors.ForceUpdateInterceptor;

public final class ForceUpdateInterceptorFactory implements dagger.internal.Factory<ForceUpdateInterceptor> {
  /**
   * Needs only a context; both HTTP client factories take the resulting interceptor.
   */
  public static ForceUpdateInterceptor provideForceUpdateInterceptor(NetworkModule module, Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideForceUpdateInterceptor(context));
  }
}
