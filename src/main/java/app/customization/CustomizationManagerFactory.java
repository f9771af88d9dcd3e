package app.customization;

import android.content.Context;

import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import com.seltaro.galbeza.tech.customization.dao.CountryConfigDao;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static provider that gives context, DAO and config manager to the module unchanged and passes
 * the result through Preconditions.d.
 */
public final class CustomizationManagerFactory implements Factory<CountryConfigManager> {
  public static CountryConfigManager provideCustomizationManager(CustomizationModule instance,
      Context context, CountryConfigDao dao, ConfigManager configManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountryConfigManager(context, dao, configManager));
  }
}
