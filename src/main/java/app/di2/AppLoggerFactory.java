/*
 * Supplies an AppLogger. Each get() fetches a Context and an EnvironmentManager from the providers
 * and passes them, with the NetworkModule held since construction, to the static provideAppLogger.
 * That method delegates to the module and rejects a null result.
 */
package app.di2;

import android.content.Context;

import com.seltaro.galbeza.tech.environment.managers.AppLogger;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;

public final class AppLoggerFactory implements dagger.internal.Factory<AppLogger> {
  private final NetworkModule module;
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<EnvironmentManager> environmentManagerProvider;

  public AppLoggerFactory(NetworkModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  @Override
  public AppLogger get() {
    // The module is reused as stored, while the context and environment manager are requested from
    // their providers again on every call.
    return provideAppLogger(module, contextProvider.get(), environmentManagerProvider.get());
  }

  public static AppLoggerFactory create(NetworkModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider) {
    return new AppLoggerFactory(module, contextProvider, environmentManagerProvider);
  }

  /**
   * Despite the name, this yields an AppLogger from provideEnvironmentSettings, using the context
   * and the environment manager.
   */
  public static AppLogger provideAppLogger(NetworkModule module, Context context, EnvironmentManager environmentManager) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never returns a null logger.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideEnvironmentSettings(context, environmentManager));
  }
}
