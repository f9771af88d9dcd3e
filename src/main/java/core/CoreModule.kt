package core

import android.content.Context
import com.seltaro.galbeza.tech.core.manager.EncryptedPreferences
import com.seltaro.galbeza.tech.core.manager.LocalDataManager
import com.seltaro.galbeza.tech.core.manager.LocalDataManagerImpl
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager

/**
 * Core storage module: the preferences store and the local data kept in it. Each provider returns
 * a new implementation per call.
 */
class CoreModule {

    fun createSharedPreferencesManager(context: Context): SharedPreferencesManager =
        EncryptedPreferences(context)

    fun createLocalDataManager(sharedPreferencesManager: SharedPreferencesManager): LocalDataManager =
        LocalDataManagerImpl(sharedPreferencesManager)
}
