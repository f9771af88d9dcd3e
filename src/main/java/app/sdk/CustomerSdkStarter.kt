/*
 * Holds the four providers the customer SDK needs and passes them to CustomerMobileSDK.init when
 * start is called. Constructing the starter does not initialise anything.
 */
package app.sdk

import com.garleno.analytics.CustomerSDKAnalyticsProviding
import com.garleno.calculators.CustomerSDKCalculatorsProviding
import com.garleno.core.di.CustomerMobileSDK
import com.garleno.logs.LogsProvider
import user.session.UserSession

class CustomerSdkStarter(
    private val analyticsProvider: CustomerSDKAnalyticsProviding,
    private val userDataProvider: UserSession,
    private val logsProvider: LogsProvider,
    private val calculatorsProvider: CustomerSDKCalculatorsProviding
) {

    /**
     * Each call runs init again with the same providers.
     */
    fun start() {
        CustomerMobileSDK.init(
            analyticsProvider = analyticsProvider,
            logsProvider = logsProvider,
            userDataProvider = userDataProvider,
            calculatorsProvider = calculatorsProvider
        )
    }
}
