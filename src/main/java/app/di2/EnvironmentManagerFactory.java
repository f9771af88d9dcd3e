/*
 * Supplies EnvironmentManager from EnvironmentModule. It is built from an Android Context, a
 * ConfigManager and a CountryConfigManager, each resolved from its provider on every get(). The
 * module object is held directly and fixed at construction. EnvironmentManager feeds the factories
 * for AuthManager, the authenticated client and both Retrofit instances in this package, so a
 * failure here surfaces in each of them.
 */
package app.di2;

import android.content.Context;

import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;

public final class EnvironmentManagerFactory implements dagger.internal.Factory<EnvironmentManager> {
  private final EnvironmentModule module;
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<ConfigManager> configManagerProvider;
  private final javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider;

  public EnvironmentManagerFactory(EnvironmentModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ConfigManager> configManagerProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configManagerProvider = configManagerProvider;
    this.countryConfigManagerProvider = countryConfigManagerProvider;
  }

  @Override
  public EnvironmentManager get() {
    // Resolves context, then config manager, then country config manager, before the module is
    // called.
    return provideEnvironmentManager(module, contextProvider.get(), configManagerProvider.get(), countryConfigManagerProvider.get());
  }

  public static EnvironmentManagerFactory create(EnvironmentModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ConfigManager> configManagerProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider) {
    return new EnvironmentManagerFactory(module, contextProvider, configManagerProvider, countryConfigManagerProvider);
  }

  public static EnvironmentManager provideEnvironmentManager(EnvironmentModule module, Context context, ConfigManager configManager, CountryConfigManager countryConfigManager) {
    // A null from the module becomes a NullPointerException through checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideEnvironmentManager(context, configManager, countryConfigManager));
  }
}
