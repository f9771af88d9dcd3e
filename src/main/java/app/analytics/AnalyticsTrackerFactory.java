/*
 * Supplies the AnalyticsTracker to the dependency graph from four providers: context, country
 * config manager, environment manager and cookie manager. The instance form only stores the
 * providers. get() resolves them at call time and passes the values to the static create, so this
 * class caches no tracker.
 */
package app.analytics;

import android.content.Context;
import android.webkit.CookieManager;

import analytics.AnalyticsTracker;

import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;

/**
 * create runs AnalyticsModule.INSTANCE.provideAnalyticsManager on every call and returns the
 * result after dagger.internal.Preconditions.checkNotNullFromProvides. This class holds nothing between calls.
 */
public final class AnalyticsTrackerFactory implements dagger.internal.Factory<AnalyticsTracker>
{
    /**
     * Providers are read only inside get(), never in the constructor, so building the factory
     * resolves nothing.
     */
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider;
    private final javax.inject.Provider<EnvironmentManager> environmentManagerProvider;
    private final javax.inject.Provider<CookieManager> cookieManagerProvider;

    public AnalyticsTrackerFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider, javax.inject.Provider<CookieManager> cookieManagerProvider) {
      this.contextProvider = contextProvider;
      this.countryConfigManagerProvider = countryConfigManagerProvider;
      this.environmentManagerProvider = environmentManagerProvider;
      this.cookieManagerProvider = cookieManagerProvider;
    }

    @Override
    public AnalyticsTracker get() {
      // Java evaluates the arguments left to right, so the context provider is called first and
      // the cookie manager provider last.
      return create(contextProvider.get(), countryConfigManagerProvider.get(), environmentManagerProvider.get(), cookieManagerProvider.get());
    }

    /**
     * Same as the constructor; it adds no checks on the providers.
     */
    public static AnalyticsTrackerFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider, javax.inject.Provider<CookieManager> cookieManagerProvider) {
      return new AnalyticsTrackerFactory(contextProvider, countryConfigManagerProvider, environmentManagerProvider, cookieManagerProvider);
    }

    public static AnalyticsTracker create(Context context, CountryConfigManager countryConfigManager, EnvironmentManager environmentManager, CookieManager cookieManager)
    {
        // A null from the module ends in a NullPointerException from checkNotNullFromProvides
        // instead of a null tracker reaching the caller.
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                AnalyticsModule.INSTANCE.provideAnalyticsManager(context, countryConfigManager, environmentManager, cookieManager)
        );
    }
}
