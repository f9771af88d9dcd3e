/*
 * Builds the EnvironmentManager as a new DefaultEnvironmentManager from the given Context,
 * ConfigManager and CountryConfigManager on each call; the module holds no state.
 */
package app.di2

import android.content.Context
import com.seltaro.galbeza.tech.environment.managers.DefaultEnvironmentManager
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager

class EnvironmentModule {
    fun provideEnvironmentManager(context: Context, configManager: com.seltaro.galbeza.tech.config.managers.ConfigManager, countryConfigManager: com.seltaro.galbeza.tech.customization.managers.CountryConfigManager): EnvironmentManager =
        DefaultEnvironmentManager(context, configManager, countryConfigManager)

}
