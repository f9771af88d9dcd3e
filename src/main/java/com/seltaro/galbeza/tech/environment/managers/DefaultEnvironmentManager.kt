/*
 * Supplies a concrete environment manager that adds no behaviour of its own and passes the
 * context, config manager and country config manager straight to EnvironmentManagerImpl.
 */
package com.seltaro.galbeza.tech.environment.managers

import android.content.Context
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager

class DefaultEnvironmentManager constructor(
    context: Context,
    configManager: ConfigManager,
    countryConfigManager: CountryConfigManager
) : EnvironmentManagerImpl(context,configManager,countryConfigManager)
