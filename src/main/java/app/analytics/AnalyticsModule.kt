/*
 * Builds the analytics tracker by passing the application context, country config, environment and
 * web cookie manager to AnalyticsManagerImpl. Each call creates a new instance.
 */
package app.analytics

import android.content.Context
import android.webkit.CookieManager
import analytics.AnalyticsTracker
import com.seltaro.galbeza.analytics.manager.impl.AnalyticsManagerImpl
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager

object AnalyticsModule {

    fun provideAnalyticsManager(
        applicationContext: Context,
        countryConfigManager: CountryConfigManager,
        environmentManager: EnvironmentManager,
        cookieManager: CookieManager
    ): AnalyticsTracker {
        return AnalyticsManagerImpl(
            applicationContext,
            countryConfigManager,
            environmentManager,
            cookieManager
        )
    }
}
