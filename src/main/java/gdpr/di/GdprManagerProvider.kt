/*
 * Builds the GDPR manager from a context, shared preferences, a cookie manager and a local data
 * manager, and returns it as the GdprManager interface. Each call creates a new GdprManagerImpl,
 * so callers that need one shared instance must keep it.
 */
package gdpr.di

import android.content.Context
import android.webkit.CookieManager
import com.talrarix.android.gdpr_commons.manager.GdprManager
import com.talrarix.android.gdpr_commons.manager.GdprManagerImpl
import com.seltaro.galbeza.tech.core.manager.LocalDataManager
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager

object GdprManagerProvider {

    fun createGdprManager(
        context: Context,
        sharedPreferencesManager: SharedPreferencesManager,
        cookieManager: CookieManager,
        localDataManager: LocalDataManager
    ): GdprManager {
        return GdprManagerImpl(context, sharedPreferencesManager, cookieManager, localDataManager)
    }
}
