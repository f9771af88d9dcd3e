package config.provider

import android.content.Context

import com.seltaro.galbeza.tech.config.managers.CacheExpiringRemoteManager
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager

/** A factory that provides access to a configuration manager implementation instances. */
internal object ConfigManagerFactory {
    /**
     * Creates a configuration manager
     *
     * @param sharedPreferencesManager A cached storage
     * @param context A current context
     */
    fun createConfigManager(
        sharedPreferencesManager: SharedPreferencesManager,
        context: Context
    ): ConfigManager {
        // Callers get the ConfigManager interface, so the concrete manager can change without
        // touching them.
        return CacheExpiringRemoteManager(sharedPreferencesManager, context)
    }
}
