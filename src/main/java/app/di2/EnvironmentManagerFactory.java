package app.di2;

import android.content.Context;

import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;

public final class EnvironmentManagerFactory implements dagger.internal.Factory<EnvironmentManager> {
  /**
   * Unlike the receipts factories, the module is passed in rather than read from a static
   * instance; it needs both config managers.
   */
  public static EnvironmentManager provideEnvironmentManager(EnvironmentModule module, Context context, ConfigManager configManager, CountryConfigManager countryConfigManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideEnvironmentManager(context, configManager, countryConfigManager));
  }
}
