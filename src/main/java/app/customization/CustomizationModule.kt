/*
 * Creates the country configuration objects in two steps. The DAO wraps shared preferences, and
 * the manager combines that DAO with a context and the general config manager. The DAO must
 * therefore be built first, and every call returns a fresh instance.
 */
package app.customization

import android.content.Context
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager
import com.seltaro.galbeza.tech.customization.dao.CountryConfigDao
import com.seltaro.galbeza.tech.customization.dao.CountryConfigDaoImpl
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManagerImpl

/**
 * This is a class rather than an object, so an instance is required before either provider can be
 * called.
 */
class CustomizationModule {

    fun provideCountryConfigDao(
        sharedPreferencesManager: SharedPreferencesManager
    ): CountryConfigDao {
        return CountryConfigDaoImpl(sharedPreferencesManager)
    }

    fun provideCountryConfigManager(
        context: Context,
        countryConfigDao: CountryConfigDao,
        configManager: ConfigManager
    ): CountryConfigManager {
        return CountryConfigManagerImpl(context, countryConfigDao, configManager)
    }

}
