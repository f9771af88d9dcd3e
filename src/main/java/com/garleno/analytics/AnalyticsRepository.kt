/*
 * Turns events and screens into provider records and sends them in batches. Each call builds the
 * full property maps through the tracking-info extensions. Some product page types add more
 * records with extra metadata merged in.
 */
package com.garleno.analytics

import com.garleno.analytics.serverside.AnalyticsListedProductDisplayPage
import com.garleno.analytics.serverside.AnalyticsProductDisplayPage
import com.garleno.core.di.CustomerMobileSDK
import org.kodein.di.instance
import user.session.UserSession

class AnalyticsRepository(
    private val analyticsProvider: CustomerSDKAnalyticsProviding,
) {
    /**
     * This is resolved when the object is built, so UserSession must already be bound in the SDK
     * container.
     */
    private val userDataProvider: UserSession = CustomerMobileSDK.getDi().instance()

    fun sendEvent(event: AnalyticsEvent) {
        if (userDataProvider.isLoggedIn) return
        // Each event is sent alone, as a list with one element.
        analyticsProvider.sendEvents(listOf(CmaAnalyticsEvent(event.eventName, event.eventTrackingInfo(userDataProvider))))
    }

    fun trackScreen(page: AnalyticsPage) {
        if (userDataProvider.isLoggedIn) return
        val cmaAnalyticsPageList = mutableListOf<CmaAnalyticsPage>()
        cmaAnalyticsPageList.add(CmaAnalyticsPage("page.display", page.pageTrackingInfo(userDataProvider)))
        // A product display page adds a second record. Its additionalMetadata is merged with +, so
        // its keys win over those in the base map.
        if (page is AnalyticsProductDisplayPage) {
            cmaAnalyticsPageList.add(
                CmaAnalyticsPage(
                    "product.page_display",
                    page.pageTrackingInfo(userDataProvider) + page.additionalMetadata,
                ),
            )
        }
        // A listed page adds one record per metadata entry. For example, three listed products
        // give four records in total, counting page.display.
        if (page is AnalyticsListedProductDisplayPage) {
            cmaAnalyticsPageList.addAll(
                page.additionalMetadata.map { trackingInfo ->
                    CmaAnalyticsPage(
                        "product.display",
                        (page.pageTrackingInfo(userDataProvider) + trackingInfo) as Map<String, Any>,
                    )
                },
            )
        }
        // All records from one screen are sent together in a single call.
        analyticsProvider.trackPages(cmaAnalyticsPageList)
    }
}
