package app.analytics;

import android.content.Context;
import android.webkit.CookieManager;

import analytics.AnalyticsTracker;

import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;

/**
 * create runs AnalyticsModule.INSTANCE.provideAnalyticsManager on every call and returns the
 * result after dagger.internal.c_2.d. This class holds nothing between calls.
 */
public final class CookieRepositoryFactory implements dagger.internal.Factory<AnalyticsTracker>
{
    public static AnalyticsTracker create(Context context, CountryConfigManager countryConfigManager, EnvironmentManager environmentManager, CookieManager cookieManager)
    {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                AnalyticsModule.INSTANCE.provideAnalyticsManager(context, countryConfigManager, environmentManager, cookieManager)
        );
    }
}
