/*
 * Supplies the CountryConfigManager from CustomizationModule, given a context, the country config
 * DAO and the config manager. The instance form keeps the module and three providers. get()
 * resolves the providers only when it runs, then defers to the static provideCountryConfigManager,
 * so the DAO and config manager are not resolved before a manager is requested.
 */
package app.customization;

import dagger.internal.Factory;

import android.content.Context;

import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import com.seltaro.galbeza.tech.customization.dao.CountryConfigDao;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;

import dagger.internal.Preconditions;

/**
 * Static provider that gives context, DAO and config manager to the module unchanged and passes
 * the result through Preconditions.checkNotNullFromProvides.
 */
public final class CountryConfigManagerFactory implements Factory<CountryConfigManager> {
  private final CustomizationModule instance;
  private final javax.inject.Provider<Context> contextProvider;
  /**
   * Provider of the DAO the manager is built with; it is not resolved until get() runs.
   */
  private final javax.inject.Provider<CountryConfigDao> daoProvider;
  private final javax.inject.Provider<ConfigManager> configManagerProvider;

  public CountryConfigManagerFactory(CustomizationModule instance, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<CountryConfigDao> daoProvider, javax.inject.Provider<ConfigManager> configManagerProvider) {
    this.instance = instance;
    this.contextProvider = contextProvider;
    this.daoProvider = daoProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public CountryConfigManager get() {
    // Resolves context, DAO and config manager left to right, then asks the module; each call
    // returns the module's answer for that call, with nothing kept here.
    return provideCountryConfigManager(instance, contextProvider.get(), daoProvider.get(), configManagerProvider.get());
  }

  public static CountryConfigManagerFactory create(CustomizationModule instance, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<CountryConfigDao> daoProvider, javax.inject.Provider<ConfigManager> configManagerProvider) {
    // Wraps the providers without resolving any of them.
    return new CountryConfigManagerFactory(instance, contextProvider, daoProvider, configManagerProvider);
  }

  public static CountryConfigManager provideCountryConfigManager(CustomizationModule instance,
      Context context, CountryConfigDao dao, ConfigManager configManager) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
    // callers never hold a null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideCountryConfigManager(context, dao, configManager));
  }
}
