/*
 * Supplies the CountryConfigDao by calling CustomizationModule.provideCountryConfigDao with a
 * preferences manager. The factory holds the module instance and one provider. get() resolves that
 * provider on every call, so each call asks the module again.
 */
package app.customization;

import dagger.internal.Factory;

import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager;
import com.seltaro.galbeza.tech.customization.dao.CountryConfigDao;

import dagger.internal.Preconditions;

/**
 * Static provider that hands the preferences manager to the module and passes the module's result
 * through Preconditions.checkNotNullFromProvides.
 */
public final class CountryConfigDaoFactory implements Factory<CountryConfigDao> {
  /**
   * The module whose provideCountryConfigDao builds the DAO; the static method takes it as an
   * explicit argument.
   */
  private final CustomizationModule instance;
  private final javax.inject.Provider<SharedPreferencesManager> preferencesManagerProvider;

  public CountryConfigDaoFactory(CustomizationModule instance, javax.inject.Provider<SharedPreferencesManager> preferencesManagerProvider) {
    this.instance = instance;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public CountryConfigDao get() {
    // Nothing is cached here, so two get() calls make two module calls.
    return provideCountryConfigDao(instance, preferencesManagerProvider.get());
  }

  public static CountryConfigDaoFactory create(CustomizationModule instance, javax.inject.Provider<SharedPreferencesManager> preferencesManagerProvider) {
    return new CountryConfigDaoFactory(instance, preferencesManagerProvider);
  }

  public static CountryConfigDao provideCountryConfigDao(CustomizationModule instance,
      SharedPreferencesManager preferencesManager) {
    // If the module returns null, a NullPointerException is thrown here instead of a null DAO
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCountryConfigDao(preferencesManager));
  }
}
