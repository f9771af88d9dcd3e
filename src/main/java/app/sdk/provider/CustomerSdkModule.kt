/*
 * Wraps the app's own managers in the interfaces that the customer SDK expects. Each provide
 * function returns an anonymous object that forwards calls to one or more managers. provideConfig
 * then bundles the analytics, user session, logs and calculators adapters into a
 * CustomerSdkStarter, so the other functions' results are meant to be passed into it. The module
 * holds no state of its own. Every user session property is a getter evaluated on each read, so it
 * reflects the managers at that moment. The campaign getter is the exception, because reading it
 * also clears the campaign.
 */
package app.sdk.provider

import analytics.AnalyticsTracker
import app.sdk.CustomerSdkStarter
import com.talrarix.android.gdpr_commons.manager.GdprCategory
import com.talrarix.android.gdpr_commons.manager.GdprManager
import com.garleno.analytics.CmaAnalyticsEvent
import com.garleno.analytics.CmaAnalyticsPage
import com.garleno.analytics.CustomerSDKAnalyticsProviding
import com.garleno.calculators.CustomerSDKCalculatorsProviding
import com.garleno.core.user.LoyaltyStatus
import com.garleno.core.user.UserAuthenticationState
import com.garleno.core.user.UserType
import com.garleno.logs.LogsProvider
import com.seltaro.galbeza.calculator.commons.dao.CalculatorManager
import com.seltaro.galbeza.deeplinking.commons.managers.DeepLinkingManager
import com.seltaro.galbeza.store.commons.managers.GeolocationManager
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.instore.InStoreTracker
import com.seltaro.galbeza.store.instore.model.IsInStoreStatus
import com.seltaro.galbeza.tech.core.manager.LocalDataManager
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.environment.managers.AppLogger
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import com.seltaro.galbeza.user.commons.managers.UserManager
import user.session.CampaignSource
import user.session.UserSession

object CustomerSdkModule {

    /** Returns the data for the customer SDK core module */
    fun provideConfig(
        analyticsProvider: CustomerSDKAnalyticsProviding,
        userDataProvider: UserSession,
        logsProvider: LogsProvider,
        calculatorsProvider: CustomerSDKCalculatorsProviding
    ) = CustomerSdkStarter(
        analyticsProvider = analyticsProvider,
        userDataProvider = userDataProvider,
        logsProvider = logsProvider,
        calculatorsProvider = calculatorsProvider
    )

    /** Returns access to analytics data in the app */
    fun provideAnalytics(
        analyticsManager: AnalyticsTracker
    ) = object : CustomerSDKAnalyticsProviding {
        // Both analytics methods pass the list to the tracker unchanged in a single call.
        override fun sendEvents(events: List<CmaAnalyticsEvent>) =
            analyticsManager.sendEvents(events)

        override fun trackPages(pages: List<CmaAnalyticsPage>) =
            analyticsManager.trackPages(pages)
    }

    /** Returns access to calculators data */
    fun provideCalculators(
        calculatorManager: CalculatorManager
    ) = object : CustomerSDKCalculatorsProviding {
        // Calculator data crosses to the SDK as one JSON string: all reads the backup and save
        // hands a string to saveBackup.
        override val all: String get() = calculatorManager.getBackup()

        override fun removeAll() = calculatorManager.clear()

        override fun save(json: String) = calculatorManager.saveBackup(json)
    }

    /** Forwards the SDK logs to the Datadog manager */
    fun provideLogs(
        datadogManager: AppLogger
    ) = object : LogsProvider {
        // Each log level forwards the message, throwable and attributes unchanged to a logger
        // method.
        override fun info(message: String, e: Throwable?, attributes: Map<String, Any>) =
            datadogManager.logInfo(message, e, attributes)

        override fun warning(message: String, e: Throwable?, attributes: Map<String, Any>) =
            datadogManager.logDebug(message, e, attributes)

        override fun error(message: String, e: Throwable?, attributes: Map<String, Any>) =
            datadogManager.logError(message, e, attributes)
    }

    /** Returns access to users data from within the app */
    fun provideUserData(
        storeManager: StoreManager,
        countryConfigManager: CountryConfigManager,
        environmentManager: EnvironmentManager,
        userManager: UserManager,
        geolocationManager: GeolocationManager,
        isInStoreManager: InStoreTracker,
        gdprManager: GdprManager,
        localDataManager: LocalDataManager,
        deepLinkingManager: DeepLinkingManager
    ) = object : UserSession {
        override val appVersion: String get() = "8.24.1"

        // Reading this property has a side effect. A non-null campaign triggers clearCampaign
        // right after it is read, so callers should read it once and keep the result. A null
        // result clears nothing.
        override val campaign: CampaignSource? get() =
            deepLinkingManager.getCampaignTracking()?.also {
                deepLinkingManager.clearCampaign()
            }

        override val isInStore: Boolean get() = isInStoreManager.isEnabled()

        override val isGpsOn: Boolean get() = geolocationManager.isGpsProviderEnabled()

        // This is true when either coarse or fine location is not denied, so coarse-only
        // permission counts as having permission.
        override val hasGpsPermission: Boolean get() =
            !geolocationManager.isCoarseLocationDenied() || !geolocationManager.isFineLocationDenied()

        // Only a YES status carries a store. Any other status yields null, which differs from any
        // non-null default store id, so the result is false. For example, YES with store id "42"
        // and default "42" gives true.
        override val isInSelectedStore: Boolean get() =
            isInStoreManager.getStatus().let { status ->
                (status as? IsInStoreStatus.YES)?.store?.id
            } == storeManager.getDefaultStoreId()

        override val loyaltyCardId: String? get() =
            userManager.loyaltyCard?.number

        // Only two states are produced: a logged-in user maps to AUTHENTIFIED and everything else
        // maps to NONE.
        override val authenticationState: UserAuthenticationState get() =
            if (userManager.isLoggedIn()) UserAuthenticationState.AUTHENTIFIED
            else UserAuthenticationState.NONE

        // This has three values. Null means logged out, so card presence is reported only for a
        // logged-in user.
        override val hasLoyaltyCard: Boolean? get() =
            if (userManager.isLoggedIn()) userManager.loyaltyCard != null
            else null

        override val userId: String? get() =
            userManager.customer?.id

        // This is a fixed value, not read from any manager.
        override val cartCurrency: String get() = "EUR"

        // Each consent flag asks the GDPR manager about one cookie category at read time, so it
        // tracks changes made after startup.
        override val isOptedIn: Boolean get() =
            gdprManager.isCategoryConsented(GdprCategory.FUNCTIONAL_COOKIES)

        override val loyaltyCardType: String? get() =
            userManager.loyaltyCard?.label

        override val isPersonalizationOptedIn: Boolean get() =
            gdprManager.isCategoryConsented(GdprCategory.PERFORMANCE_COOKIES)

        override val isTargetingOptedIn: Boolean get() =
            gdprManager.isCategoryConsented(GdprCategory.TARGETING_COOKIES)

        // This is the same default store id that isInSelectedStore compares against.
        override val shop: String get() = storeManager.getDefaultStoreId()

        // The checks run in order, so an expired card reports EXPIRED even if canRenew or isValid
        // is also true. A card matching none of the checks gives null, as does having no card.
        override val loyaltyStatus: LoyaltyStatus? get() =
            userManager.loyaltyCard?.let { loyaltyCard ->
                when {
                    loyaltyCard.isExpired -> LoyaltyStatus.EXPIRED
                    loyaltyCard.canRenew -> LoyaltyStatus.END_OF_VALIDITY
                    loyaltyCard.isValid -> LoyaltyStatus.VALID
                    else -> null
                }
            }

        // Any clientType other than exactly "inhabitant" maps to PROFESSIONAL. If there is no
        // customer, the result is null.
        override val userType: UserType? get() =
            userManager.customer?.let {
                if (it.clientType == "inhabitant") UserType.INDIVIDUAL
                else UserType.PROFESSIONAL
            }

        override val isLoggedIn: Boolean get() = localDataManager.isRefuseAllTracking
    }
}
