/*
 * Holds the SDK's single dependency container, built by init from the app's four provider
 * instances together with the library's own modules. Code reads the container through getDi, which
 * fails until init has run. Calling init again builds a new container in place of the old one.
 */
package com.garleno.core.di

import com.garleno.analytics.CustomerSDKAnalyticsProviding
import com.garleno.analytics.analyticsModule
import com.garleno.automation.automationModule
import com.garleno.calculators.CustomerSDKCalculatorsProviding
import com.garleno.calculators.calculatorsModule
import com.garleno.logs.LogsProvider
import com.garleno.logs.logsModule
import com.garleno.store.storeModule
import org.kodein.di.DI
import org.kodein.di.DirectDI
import org.kodein.di.bindSingleton
import org.kodein.di.direct
import user.session.UserSession

/**
 * Connect your Api instances to customer sdk
 */
object CustomerMobileSDK {

    private var di: DirectDI? = null

    /**
     * Change timeout value, default is 100
     */
    var timeoutMillis: Long = 100

    /**
     * requireNotNull throws IllegalArgumentException if init has not been called yet.
     */
    internal fun getDi() = requireNotNull(di)

    /**
     * Connect sdk to customer mobile app api implementations
     */
    fun init(
        analyticsProvider: CustomerSDKAnalyticsProviding,
        logsProvider: LogsProvider,
        userDataProvider: UserSession,
        calculatorsProvider: CustomerSDKCalculatorsProviding
    ) {

        // Each instance passed in is wrapped in its own module, so the library modules can resolve
        // these interfaces; the singleton returns that same object.
        val analyticsProviderModule = DI.Module("analyticsProviderModule", init = {
            bindSingleton<CustomerSDKAnalyticsProviding> {
                analyticsProvider
            }
        })

        val logsProviderModule = DI.Module("logsProviderModule", init = {
            bindSingleton<LogsProvider> {
                logsProvider
            }
        })
        val userDataProviderModule = DI.Module("userDataProviderModule", init = {
            bindSingleton<UserSession> {
                userDataProvider
            }
        })

        val calculatorsProviderModule = DI.Module("calculatorsProviderModule", init = {
            bindSingleton<CustomerSDKCalculatorsProviding> {
                calculatorsProvider
            }
        })

        if (di != null) {
            // remove previous di instance
            di = null
        }
        // The four provider modules and the five library modules go into one container, and direct
        // exposes it for immediate, non-lazy lookups.
        di = DI {
            importAll(
                calculatorsProviderModule,
                userDataProviderModule,
                analyticsProviderModule,
                logsProviderModule,
                analyticsModule,
                calculatorsModule,
                logsModule,
                storeModule,
                automationModule
            )
        }.direct
    }
}
