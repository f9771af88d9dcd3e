package app.customization;

import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager;
import com.seltaro.galbeza.tech.customization.dao.CountryConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static provider that hands the preferences manager to the module and passes the module's result
 * through Preconditions.d.
 */
public final class CustomizationDaoFactory implements Factory<CountryConfigDao> {
  public static CountryConfigDao provideCustomizationDao(CustomizationModule instance,
      SharedPreferencesManager preferencesManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountryConfigDao(preferencesManager));
  }
}
