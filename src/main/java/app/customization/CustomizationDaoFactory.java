package app.customization;

import dagger.internal.Factory;

import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager;
import com.seltaro.galbeza.tech.customization.dao.CountryConfigDao;

import dagger.internal.Preconditions;

/**
 * Static provider that hands the preferences manager to the module and passes the module's result
 * through Preconditions.d.
 */
public final class CustomizationDaoFactory implements Factory<CountryConfigDao> {
  private final CustomizationModule instance;
  private final javax.inject.Provider<SharedPreferencesManager> preferencesManagerProvider;

  public CustomizationDaoFactory(CustomizationModule instance, javax.inject.Provider<SharedPreferencesManager> preferencesManagerProvider) {
    this.instance = instance;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public CountryConfigDao get() {
    return provideCustomizationDao(instance, preferencesManagerProvider.get());
  }

  public static CustomizationDaoFactory create(CustomizationModule instance, javax.inject.Provider<SharedPreferencesManager> preferencesManagerProvider) {
    return new CustomizationDaoFactory(instance, preferencesManagerProvider);
  }

  public static CountryConfigDao provideCustomizationDao(CustomizationModule instance,
      SharedPreferencesManager preferencesManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountryConfigDao(preferencesManager));
  }
}
