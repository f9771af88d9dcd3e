package app.di2;

import android.content.Context;

import com.seltaro.galbeza.tech.environment.interceptors.MaintenanceModeInterceptor;

public final class MaintenanceModeInterceptorFactory implements dagger.internal.Factory<MaintenanceModeInterceptor> {
  public static MaintenanceModeInterceptor provideMaintenanceModeInterceptor(NetworkModule module, Context context) {
    // Needs only a context; both HTTP client factories take the resulting interceptor.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMaintenanceModeInterceptor(context));
  }
}
