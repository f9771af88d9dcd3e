package app.di2;

import android.content.Context;

import com.seltaro.galbeza.tech.environment.managers.AppLogger;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;

public final class AuthManagerFactory implements dagger.internal.Factory<AppLogger> {
  /**
   * Despite the name, this yields an AppLogger from provideEnvironmentSettings, using the context
   * and the environment manager.
   */
  public static AppLogger provideAuthManager(NetworkModule module, Context context, EnvironmentManager environmentManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideEnvironmentSettings(context, environmentManager));
  }
}
